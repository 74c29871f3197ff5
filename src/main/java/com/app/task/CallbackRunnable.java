package com.app.task;

import com.pay.sdk.SdkManager;
import app.guard.callback.ResultCallback;

public class CallbackRunnable implements Runnable {
    public final boolean flag;
    public final ResultCallback callback;
    public final String message;

    public CallbackRunnable(SdkManager manager, ResultCallback resultCallback, boolean adError, String errorMessage) {
        this.callback = resultCallback;
        this.flag = adError;
        this.message = errorMessage;
    }

    @Override
    public void run() {
        if(this.callback != null) {
            this.callback.onResult(this.flag, this.message);
        }
    }
}
