package com.pay.core;

public class DismissDialogTask implements Runnable {
    public final PaySdk host;

    public DismissDialogTask(PaySdk host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (this.host.loadingDialog != null && this.host.loadingDialog.isShowing()) {
            this.host.loadingDialog.dismiss();
        }
    }
}
