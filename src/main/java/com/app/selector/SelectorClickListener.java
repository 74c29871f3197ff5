/*
 * Handles a click by setting a message dialog's left-first flag to false, then applying two
 * background resources, fixed at construction, to two layouts.
 */
package com.app.selector;

import android.view.View;
import android.widget.LinearLayout;

import com.widget.dialog.message.MessageDialog;

public class SelectorClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int firstBackground;
    public final LinearLayout firstLayout;
    public final int secondBackground;
    public final LinearLayout secondLayout;

    public SelectorClickListener(MessageDialog dialog, LinearLayout firstLayout, int firstBackground, LinearLayout secondLayout, int secondBackground) {
        this.dialog = dialog;
        this.firstLayout = firstLayout;
        this.firstBackground = firstBackground;
        this.secondLayout = secondLayout;
        this.secondBackground = secondBackground;
    }

    @Override
    public void onClick(View view) {
        // The flag is updated before any repaint, and each layout gets its own stored resource id,
        // so a repeated click reapplies the same state.
        MessageDialog.setLeftFirst(this.dialog, false);
        this.firstLayout.setBackgroundResource(this.firstBackground);
        this.secondLayout.setBackgroundResource(this.secondBackground);
    }
}
