package com.pay.callback;

import android.text.TextUtils;

import app.assetloader.LogUtil;
import sdk.core.base.common.utils.PreferenceStore;
import app.detect.model.StatusCode;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;
import com.core.ad.params.AdParams;
import com.pay.core.PaySdk;
import events.bus.core.DownloadEventBus;

public class PayCallback implements PaySdk.PayResultListener {

    public final PaySdk payManager;

    public PayCallback(PaySdk client) {
        payManager = client;
    }

    @Override
    public void onPayResult(AdParams result) {
        String paramId = result.getHeadline();
        String prodName = result.getCaption();
        if (TextUtils.isEmpty(prodName)) {
            prodName = result.getTitle();
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{},175), StringBuilderUtil.appendAndBuild(new byte[]{},10, new StringBuilder(), prodName));
        }
        String transactionId = result.getLabel();
        PaySdk.setPayClient(payManager, result);
        String errorMsg;
        if (PaySdk.isPayClientReady(payManager)) {
            errorMsg = NativeStringLoader.decodeString(new byte[]{},96);
        } else {
            errorMsg = Base64DecryptorKt.decodeBase64(new byte[]{},131);
        }
        PaySdk.setPayClientReady(payManager, false);
        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},57), StringBuilderUtil.appendSuffixAndBuild(new byte[]{},176, new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{},202)).append(result).append(NativeStringLoader.decodeString(new byte[]{},121)).append(result.getErrorCode()), errorMsg));
        switch (result.getErrorCode()) {
            case 0:
                payManager.reportPayResult(result, 1, 1);
                String downloadedPurchases = PreferenceStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{},74), NativeStringLoader.decodeString(new byte[]{},255), "");
                StringBuilder purchasesLog = new StringBuilder();
                StringBuilderUtil.appendTo(new byte[]{},99, purchasesLog, downloadedPurchases);
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},120), StringBuilderUtil.appendAndBuild(new byte[]{},149, purchasesLog, transactionId));
                // A transaction id that is already stored is not posted again
                if (!downloadedPurchases.contains(transactionId)) {
                    StatusCode statusCode = new StatusCode(11, Base64DecryptorKt.decodeBase64(new byte[]{},164), paramId, prodName, transactionId, NativeStringLoader.decodeString(new byte[]{},195), errorMsg);
                    DownloadEventBus.getInstance().post(statusCode);
                } else {
                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},82), NativeStringLoader.decodeString(new byte[]{},185));
                    payManager.TJChargeResult(transactionId);
                    return;
                }
                break;
            case 1:
                payManager.reportPayResult(result, 2, 1);
                StatusCode statusCode = new StatusCode(11, Base64DecryptorKt.decodeBase64(new byte[]{},17), paramId, prodName, transactionId, Base64DecryptorKt.decodeBase64(new byte[]{},173), errorMsg);
                DownloadEventBus.getInstance().post(statusCode);
                break;
            case 2:
                payManager.reportPayResult(result, 3, 1);
                statusCode = new StatusCode(11, Base64DecryptorKt.decodeBase64(new byte[]{},49), paramId, prodName, transactionId, Base64DecryptorKt.decodeBase64(new byte[]{},202), errorMsg);
                DownloadEventBus.getInstance().post(statusCode);
                break;
            default:
                break;
        }
    }
}
