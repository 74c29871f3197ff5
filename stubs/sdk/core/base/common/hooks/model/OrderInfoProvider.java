// Stand-in for the billing SDK's order info hook.
package sdk.core.base.common.hooks.model;

public interface OrderInfoProvider {
    String getOrderInfo(String orderId);
}
