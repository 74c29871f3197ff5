package com.paytype.sync.task;

import com.pay.core.PaySdk;

public class PayTypeChangedTask implements Runnable {
    public final PaySdk host;
    public final int configType;

    public PayTypeChangedTask(PaySdk host, int configType) {
        this.host = host;
        this.configType = configType;
    }

    @Override
    public void run() {
        this.host.setDefaultPayType(this.host.resolvePayType(this.configType));
    }
}
