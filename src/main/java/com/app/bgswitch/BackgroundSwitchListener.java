/*
 * Handles a click by setting a message dialog's left-first flag to true, then applying two
 * background resources, fixed at construction, to two layouts.
 */
package com.app.bgswitch;

import android.view.View;
import android.widget.LinearLayout;

import com.widget.dialog.message.MessageDialog;

public class BackgroundSwitchListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int firstBackground;
    public final LinearLayout firstLayout;
    public final int secondBackground;
    public final LinearLayout secondLayout;

    public BackgroundSwitchListener(MessageDialog dialog, LinearLayout firstLayout, int firstBackground, LinearLayout secondLayout, int secondBackground) {
        this.dialog = dialog;
        this.firstLayout = firstLayout;
        this.firstBackground = firstBackground;
        this.secondLayout = secondLayout;
        this.secondBackground = secondBackground;
    }

    @Override
    public void onClick(View view) {

        MessageDialog.setLeftFirst(this.dialog, true);
        // Each layout gets its own resource id, and the fields are final, so every click reapplies
        // the same pair of backgrounds.
        this.firstLayout.setBackgroundResource(this.firstBackground);
        this.secondLayout.setBackgroundResource(this.secondBackground);
    }
}
