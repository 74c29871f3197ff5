// Stand-in for the billing SDK's order result model.
package sdk.core.order.model;

public class OrderResult {
    private final boolean success;

    public OrderResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
}
