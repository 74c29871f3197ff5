package com.app.delegate;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

// Forwards the click to the dialog's negative listener, if one is set
public class DelegateClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public DelegateClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(View view) {
        if (MessageDialog.getNegativeListener(this.dialog) != null) {
            MessageDialog.getNegativeListener(this.dialog).onClick(view);
        }
    }
}
