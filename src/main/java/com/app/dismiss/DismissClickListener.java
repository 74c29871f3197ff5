package com.app.dismiss;

import android.animation.ObjectAnimator;
import android.view.View;

import com.renbetix.dialog.PromptDialog;

// Fades the clicked view in, notifies the dialog's close listener and dismisses the dialog
public class DismissClickListener implements View.OnClickListener {
    public final PromptDialog dialog;

    public DismissClickListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f).setDuration(300).start();
        if (PromptDialog.getCloseListener(this.dialog) != null) {
            PromptDialog.getCloseListener(this.dialog).onClick(view);
        }
        this.dialog.dismiss();
    }
}
