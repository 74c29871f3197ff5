package com.certify.ui.task;

import com.pay.core.PaySdk;

public class CertificationTask implements Runnable {
    public final PaySdk host;

    public CertificationTask(PaySdk host) {
        this.host = host;
    }

    @Override
    public void run() {
        Runnable callback = PaySdk.getCertificationCallback(this.host);
        if (callback != null) {
            callback.run();
        } else {
            this.host.notifyCertification(this.host.isCertificationed());
        }
    }
}
