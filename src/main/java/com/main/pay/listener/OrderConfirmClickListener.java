package com.main.pay.listener;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import android.content.Context;
import android.view.View;

import com.widget.dialog.message.MessageDialog;
import com.core.ad.params.AdParams;
import sdk.core.base.common.utils.DeviceInfo;
import com.pay.sdk.SdkManager;
import com.pay.core.PaySdk;

import java.util.HashMap;

import app.analytics.core.AnalyticsManager;
import app.assetloader.LogUtil;
import sdk.core.base.common.utils.PreferenceStore;

/**
 * OrderConfirmClickListener
 * 支付弹窗中按钮的点击监听处理
 *
 */

public class OrderConfirmClickListener implements View.OnClickListener {
    /**
     * 支付监听
     */
    public final SdkManager.ResultListener callback;
    public final Context context;
    public final AdParams tracker;
    public final MessageDialog dialog;

    /**
     * 构造,传入支付监听
     * @param resultListener 支付监听
     */
    public OrderConfirmClickListener(SdkManager sdkManager, Context context, AdParams adParams, MessageDialog messageDialog, SdkManager.ResultListener resultListener) {
        this.context = context;
        this.tracker = adParams;
        this.dialog = messageDialog;
        this.callback = resultListener;
    }

    @Override
    public void onClick(View view) {
        // 通过事件上报订单信息
        HashMap<String,String> tempCache = PaySdk.getInstance2().getOrderTempInfo();
        if (tempCache != null && !tempCache.isEmpty()) {
            HashMap d = new HashMap<>();
            d.put(decodeBase64(new byte[]{}, 86), DeviceInfo.getChannelId());
            d.put(decodeBase64(new byte[]{}, 204), DeviceInfo.getAndroidId2());
            d.put(decodeBase64(new byte[]{}, 134), tempCache.get(decodeString(new byte[]{}, 253)));
            d.put(decodeBase64(new byte[]{}, 199), tempCache.get(decodeBase64(new byte[]{}, 144)));
            d.put(decodeBase64(new byte[]{}, 80), tempCache.get(decodeString(new byte[]{}, 255)));
            d.put(decodeBase64(new byte[]{}, 18), tempCache.get(decodeString(new byte[]{}, 32)));
            d.put(decodeBase64(new byte[]{}, 54), tempCache.get(decodeBase64(new byte[]{}, 253)));
            d.put(decodeBase64(new byte[]{}, 17), tempCache.get(decodeString(new byte[]{}, 232)));
            String str1 = tempCache.get(decodeString(new byte[]{}, 205));
            if (str1 != null) {
                if (str1.length() > 0) {
                    try {
                        d.putAll(PreferenceStore.parseJsonToMap(str1));
                    } catch (Exception exc) {
                        String pl = decodeBase64(new byte[]{}, 143) + exc.toString();
                        LogUtil.logDebugWithStack(decodeBase64(new byte[]{}, 233), pl);
                    }
                }
            }
            AnalyticsManager.getInstance().event(this.context, decodeBase64(new byte[]{}, 88), d);
        }
        // 关闭支付界面
        this.tracker.setErrorCode(2);
        this.dialog.dismiss();
        // 回调通知
        if (this.callback != null) {
            this.callback.onResult(this.tracker);
        }
    }
}
