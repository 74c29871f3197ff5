/*
 * Click handler that dismisses the dialog it was built with. The PaySdk passed to the constructor
 * is not kept.
 */
package com.ui.widget.listener;

import android.app.Dialog;
import android.view.View;

import com.pay.core.PaySdk;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(PaySdk paySdk, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
