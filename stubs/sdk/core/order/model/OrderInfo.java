// Stand-in for the billing SDK's order info model.
package sdk.core.order.model;

public class OrderInfo {
    private final String orderNo;
    private final String productId;
    private final String productName;
    private final int price;

    public OrderInfo(String orderNo, String productId, String productName, int price) {
        this.orderNo = orderNo;
        this.productId = productId;
        this.productName = productName;
        this.price = price;
    }

    public String getOrderNo() { return orderNo; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public int getPrice() { return price; }
}
