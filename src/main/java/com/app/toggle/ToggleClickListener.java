/*
 * Forwards a click to the positive listener currently set on a message dialog, looking it up again
 * on each click.
 */
package com.app.toggle;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

public class ToggleClickListener implements View.OnClickListener {
    public final MessageDialog dialog;

    public ToggleClickListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the click is ignored.
        if (MessageDialog.getPositiveListener(this.dialog) != null) {
            MessageDialog.getPositiveListener(this.dialog).onClick(view);
        }
    }
}
