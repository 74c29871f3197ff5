package com.ui.dismiss;

import android.view.View;

import com.core.ad.params.AdParams;
import com.widget.dialog.message.MessageDialog;
import com.pay.sdk.SdkManager;

public class DismissClickListener implements View.OnClickListener {
    public final SdkManager host;
    public final AdParams order;
    public final SdkManager.ResultListener listener;
    public final MessageDialog dialog;

    public DismissClickListener(SdkManager sdkManager, AdParams adParams, SdkManager.ResultListener resultListener, MessageDialog messageDialog) {
        this.host = sdkManager;
        this.order = adParams;
        this.listener = resultListener;
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(View view) {
        SdkManager.dispatchOrderEvent(host, order);
        if (listener != null) {
            listener.onResult(order);
        }
        dialog.dismiss();
    }
}
