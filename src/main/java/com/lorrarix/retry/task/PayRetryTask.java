package com.lorrarix.retry.task;

import com.pay.sdk.SdkManager;
import com.oo.nativeutil.NativeStringLoader;

import java.util.concurrent.CopyOnWriteArrayList;

import app.guard.callback.EventCallback;
import app.model.Config;
import app.model.Record;
import app.assetloader.LogUtil;
import app.crypto.StringDecryptor;
import app.util.text.builder.StringBuilderUtil;

public class PayRetryTask implements Runnable {
    public final String orderId;
    public final EventCallback callback;
    public final SdkManager client;

    public PayRetryTask(SdkManager sdkManager, String orderId, EventCallback eventListener) {
        this.client = sdkManager;
        this.orderId = orderId;
        this.callback = eventListener;
    }

    @Override
    public void run() {
        CopyOnWriteArrayList<String> processingIds = new CopyOnWriteArrayList<>();
        Config configRecordResponse = this.client.createResponse(this.orderId);
        if (configRecordResponse != null && !configRecordResponse.isEnabled() && configRecordResponse.getPriority() == 4021) {
            LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 219), NativeStringLoader.decode(new byte[]{}, 146));
            processingIds.add(this.orderId);
        }
        if (processingIds.size() > 0) {
            // Poll up to three times, two seconds apart, until the pending order is enabled
            for (int timeoutSeconds = 3; timeoutSeconds > 0 && !processingIds.isEmpty(); timeoutSeconds--) {
                StringBuilder builder = new StringBuilder();
                String message = StringBuilderUtil.concatDecryptedNumber(new byte[]{}, 114, builder, timeoutSeconds);
                LogUtil.logDebugWithStack(NativeStringLoader.decode(new byte[]{}, 31), message);
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (String pendingOrderId : processingIds) {
                    Config existingPayRecord = this.client.createResponse(pendingOrderId);
                    if (existingPayRecord == null || !existingPayRecord.isEnabled()) {
                        continue;
                    }
                    LogUtil.logDebugWithStack(StringDecryptor.decrypt(new byte[]{}, 56), NativeStringLoader.decode(new byte[]{}, 171));
                    processingIds.remove(pendingOrderId);
                    timeoutSeconds = 0;
                    configRecordResponse = existingPayRecord;
                    break;
                }
            }
        }
        if (this.callback != null) {
            Record eventArgs = new Record();
            eventArgs.setName(this.orderId);
            this.callback.onEvent(configRecordResponse, eventArgs);
        }
    }
}
