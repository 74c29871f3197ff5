/*
 * Runs the pay SDK's more-game callback when one is set, reading it at run time rather than at
 * construction.
 */
package com.app.runner;

import com.pay.core.PaySdk;

public class RunnableWrapper implements Runnable {
    public final PaySdk wrapped;

    public RunnableWrapper(PaySdk paySdk) {
        this.wrapped = paySdk;
    }

    @Override
    public void run() {
        if (PaySdk.getMoreGameCallback(this.wrapped) != null) {
            PaySdk.getMoreGameCallback(this.wrapped).run();
        }
    }
}
