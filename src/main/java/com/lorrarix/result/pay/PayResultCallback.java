package com.lorrarix.result.pay;

import android.text.TextUtils;

import com.core.ad.params.AdParams;
import com.channel.pay.base.BasePayChannel;
import com.pay.core.PaySdk;

import app.assetloader.LogUtil;
import app.crypto.StringDecryptor;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;
import app.detect.model.StatusCode;
import events.bus.core.DownloadEventBus;

public class PayResultCallback implements PaySdk.PaymentListener {
    public final PaySdk payService;

    public PayResultCallback(PaySdk service) {
        this.payService = service;
    }

    @Override // com.pay.core.PaySdk.PaymentListener
    public void onChannelInited(BasePayChannel basePayChannel) {
    }

    @Override // com.pay.core.PaySdk.PaymentListener
    public void onPaymentResult(AdParams payInfo) {
        String userId = payInfo.getHeadline();
        String memo = payInfo.getCaption();
        if (TextUtils.isEmpty(memo)) {
            memo = payInfo.getTitle();
            StringBuilder builder = new StringBuilder();
            String message = StringBuilderUtil.concatDecrypted(new byte[]{}, 214, builder, memo);
            LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 233), message);
        }
        String resultStatus = payInfo.getLabel();
        PaySdk.setPayClient(payService, payInfo);
        String subject = NativeStringLoader.decode(new byte[]{}, 59);
        StringBuilder builder = new StringBuilder()
                .append(NativeStringLoader.decode(new byte[]{}, 169)).append(payInfo)
                .append(StringDecryptor.decrypt(new byte[]{}, 187)).append(payInfo.getErrorCode());
        String resultMessage = StringBuilderUtil.concatDecrypted(new byte[]{}, 47, builder, subject);
        LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 160), resultMessage);
        switch (payInfo.getErrorCode()) {
            case 0:
                payService.reportPayResult(payInfo, 1, 0);
                DownloadEventBus.getInstance().post(new StatusCode(11, NativeStringLoader.decode(new byte[]{}, 64), userId, memo, resultStatus, StringDecryptor.decrypt(new byte[]{}, 104), subject));
                break;
            case 1:
                payService.reportPayResult(payInfo, 2, 0);
                DownloadEventBus.getInstance().post(new StatusCode(11, StringDecryptor.decrypt(new byte[]{}, 161), userId, memo, resultStatus, NativeStringLoader.decode(new byte[]{}, 16), subject));
                break;
            case 2:
                payService.reportPayResult(payInfo, 3, 0);
                DownloadEventBus.getInstance().post(new StatusCode(11, NativeStringLoader.decode(new byte[]{}, 82), userId, memo, resultStatus, StringDecryptor.decrypt(new byte[]{}, 38), subject));
                break;
        }
    }
}
