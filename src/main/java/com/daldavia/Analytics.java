package com.daldavia;

import android.text.TextUtils;

import java.util.HashMap;

import app.analytics.core.AnalyticsManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Analytics {

    private Analytics() {

    }

    public static native void AbnEWYrU();

    /**
     * 支付时候调用
     *
     * @param priceCent 支付总价
     * @param price     单个商品的价格
     * @param nums      购买数量
     */
    public static void pay2(double priceCent, double price, int nums) {
        AnalyticsManager.getInstance().pay(priceCent, price, nums);
    }

    /**
     * 自定义事件
     *
     * @param event  事件名称
     * @param params 事件参数
     */
    public static void trackEventWithParams(String event, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(event, params);
    }

    /**
     * 自定义事件
     *
     * @param str_id  事件名称
     * @param obj 描述
     */
    public static void trackEvent(String str_id, String obj) {
        AnalyticsManager.getInstance().event(str_id, obj);
    }

    /**
     * 自定义事件
     *
     * @param event  事件名称
     * @param params 事件参数，json格式的字符串
     */
    public static void trackEventWithJson(String event, String params) {
        HashMap<String, String> map = parseParams(params);
        AnalyticsManager.getInstance().event(event, map);
    }

    /**
     * 解析参数，只取json对象第一层的键值，出错时返回已解析的部分
     */
    private static HashMap<String, String> parseParams(String params) {
        HashMap<String, String> map = new HashMap<>();
        try {

            if (!TextUtils.isEmpty(params)) {

                JSONObject jsonObject = new JSONObject(params);
                JSONArray array = jsonObject.names();
                int i = 0;
                while (i < array.length()) {

                    map.put(array.getString(i), jsonObject.getString(array.getString(i)));
                    i++;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 支付完成时候调用
     *
     * @param amount   支付金额
     * @param currency 货币
     * @param payType  支付方式
     * @param price    价格
     * @param nums     购买数量
     */
    public static void payDetailed(double amount, String currency, int payType, double price, int nums) {
        AnalyticsManager.getInstance().pay(amount, currency, payType, price, nums);
    }
}
