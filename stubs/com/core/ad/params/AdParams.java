// Stand-in for the billing SDK's order (pay request and result).
package com.core.ad.params;

import com.channel.pay.base.BasePayChannel;

import java.util.HashMap;

public class AdParams {
    private final HashMap<String, String> params = new HashMap<>();
    private boolean handled;
    private int resultCode;
    private int errorCode;
    private int payState;
    private int payMode;
    private int payType;
    private int price;
    private int columns;
    private String productId = "";
    private String productName = "";
    private String headline = "";
    private String caption = "";
    private String description = "";
    private String title = "";
    private String label = "";
    private String tip = "";

    public static String describe(AdParams p) {
        return p == null ? "" : p.label + ":" + p.productId + ":" + p.price + ":" + p.errorCode;
    }

    public void applyPayInfo(BasePayChannel channel) {
        this.payType = channel.getPayType();
    }

    public HashMap<String, String> getParams() { return params; }
    public boolean isHandled() { return handled; }
    public void setHandled(boolean handled) { this.handled = handled; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getPayState() { return payState; }
    public void setPayState(int payState) { this.payState = payState; }
    public int getPayMode() { return payMode; }
    public int getPayType() { return payType; }
    public void setPayType(int payType) { this.payType = payType; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getColumns() { return columns; }
    public void setColumns(int columns) { this.columns = columns; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getHeadline() { return headline; }
    public void setHeadline(String headline) { this.headline = headline; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTitle() { return title; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getTip() { return tip; }
    public void setTip(String tip) { this.tip = tip; }
}
