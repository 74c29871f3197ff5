/*
 * Runs whenever the dialog is dismissed, by any means, and sets the PromoConfig singleton's
 * from-cache flag to true.
 */
package app.update.dialog;

import android.content.DialogInterface;

import app.config.xml.PromoConfig;

public class DismissReenableListener implements DialogInterface.OnDismissListener {
    public final DialogRunnable dialogRunnable;

    public DismissReenableListener(DialogRunnable outerclass) {
        dialogRunnable = outerclass;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PromoConfig.getInstance().setFromCache(true);
    }
}
