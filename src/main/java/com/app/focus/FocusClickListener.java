package com.app.focus;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

// Makes the dialog's message text clickable and focusable in touch mode,
// then gives it the focus
public class FocusClickListener implements View.OnClickListener {
    public final MessageDialog holder;
    public FocusClickListener(MessageDialog holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        MessageDialog.getMessageText(holder).setClickable(true);
        MessageDialog.getMessageText(holder).setFocusableInTouchMode(true);
        MessageDialog.getMessageText(holder).requestFocus();
    }
}
