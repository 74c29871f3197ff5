package com.app.callback;

import com.pay.sdk.SdkManager;

import app.guard.callback.EventCallback;
import app.model.Config;
import app.model.Record;

// Reports true to the status listener on every event
public class ClickCallback implements EventCallback {
    public final SdkManager.StatusListener listener;

    public ClickCallback(SdkManager sdkManager, SdkManager.StatusListener statusListener) {
        this.listener = statusListener;
    }

    @Override
    public void onEvent(Config config, Record record) {
        if (this.listener != null) {
            this.listener.onStatus(true);
        }
    }
}
