/*
 * Forwards a click to one of a MessageDialog's listeners, chosen by the dialog's left-first flag,
 * after logging that flag.
 */
package com.listener.click.conditional;

import android.view.View;

import com.widget.dialog.message.MessageDialog;

import app.assetloader.LogUtil;
import app.crypto.StringDecryptor;

public class ConditionalClickListener implements View.OnClickListener {
    public final MessageDialog target;

    public ConditionalClickListener(MessageDialog messageDialog) {
        this.target = messageDialog;
    }

    @Override
    public void onClick(View view) {
        String message = StringDecryptor.decrypt(new byte[]{}, 151) + MessageDialog.isLeftFirst(this.target);
        LogUtil.logDebugWithStack(StringDecryptor.decrypt(new byte[]{}, 239), message);
        // Left-first routes to the positive listener, otherwise to the negative one. A null
        // listener makes the click do nothing, with no fallback to the other listener.
        if (MessageDialog.isLeftFirst(this.target)) {
            if (MessageDialog.getPositiveListener(this.target) != null) {
                MessageDialog.getPositiveListener(this.target).onClick(view);
            }
        } else if (MessageDialog.getNegativeListener(this.target) != null) {
            MessageDialog.getNegativeListener(this.target).onClick(view);
        }
    }
}
