/*
 * Runs the PaySdk's report callback when one is set, and only otherwise its game-exit callback.
 * With neither set, the click does nothing.
 */
package com.lorrarix.click.button;

import android.view.View;

import com.pay.core.PaySdk;

public class ButtonClickHandler implements View.OnClickListener {
    public final PaySdk host;

    public ButtonClickHandler(PaySdk paySdk) {
        this.host = paySdk;
    }

    @Override
    public void onClick(View view) {
        if (PaySdk.getReportCallback(this.host) != null) {
            PaySdk.getReportCallback(this.host).run();
        } else if (PaySdk.getGameExitCallback(this.host) != null) {
            PaySdk.getGameExitCallback(this.host).run();
        }
    }
}
