package com.main.dialog.listener;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

public class ClickForwarder implements View.OnClickListener {
    public final MessageDialog target;
    public ClickForwarder(final MessageDialog dialog) {
        this.target = dialog;
    }
    @Override
    public void onClick(final View v) {
        if (MessageDialog.getNegativeListener(this.target) != null) {
            MessageDialog.getNegativeListener(this.target).onClick(v);
        }
    }
}
