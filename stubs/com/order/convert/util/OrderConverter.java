// Stand-in for the billing SDK's order converter.
package com.order.convert.util;

import com.core.ad.params.AdParams;

import sdk.core.order.model.OrderInfo;

public class OrderConverter {
    public static AdParams toAdParams(OrderInfo info) {
        AdParams params = new AdParams();
        params.setLabel(info.getOrderNo());
        params.setProductId(info.getProductId());
        params.setProductName(info.getProductName());
        params.setPrice(info.getPrice());
        return params;
    }
}
