// Stand-in for the billing SDK's fee/order display helper.
package com.display.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayDisplayHelper {
    private static final Map<Integer, String> FEES = new HashMap<>();
    private static final List<String> ORDERS = new ArrayList<>();

    public static void setFeeInfo(int payType, String info) { FEES.put(payType, info); }
    public static String getFeeInfo(int payType) { return FEES.get(payType); }
    public static void onOrderCreated(String order) { ORDERS.add(order); }
    public static List<String> getOrders() { return ORDERS; }
}
