/*
 * Forwards clicks to the PromptDialog's negative listener. The listener is read at each click, so
 * one set after construction is used, and with none set the click does nothing.
 */
package com.ui.delegate;

import android.view.View;

import com.renbetix.dialog.PromptDialog;

public class DelegatingClickListener implements View.OnClickListener {
    public final PromptDialog target;

    public DelegatingClickListener(PromptDialog promptDialog) {
        this.target = promptDialog;
    }

    @Override
    public void onClick(View view) {
        if (PromptDialog.getNegativeListener(target) != null) {
            PromptDialog.getNegativeListener(target).onClick(view);
        }
    }
}
