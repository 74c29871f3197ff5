/*
 * Reports an event with the dialog code when a dismiss button is clicked, cancels any download
 * started for the task's URL, then dismisses the dialog. The task, downloader and code all come
 * from the owning DialogRunnable.
 */
package app.update.dialog;

import android.app.Dialog;
import android.view.View;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import app.core.ads.tools.EventReporter;

import java.util.HashMap;

public class DismissDialogClickListener implements View.OnClickListener {
    public final DialogRunnable dialogRunnable;
    public final int code;
    public final Dialog dialog;

    public DismissDialogClickListener(DialogRunnable outerclass, int i, Dialog dialog) {
        dialogRunnable = outerclass;
        code = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String name;
        HashMap<String, Object> appendValue = new HashMap<String, Object>();
        // Enabled and disabled tasks report under different key and event names. In each branch
        // the first decoded string is the map key, and the second then becomes the event name.
        if (this.dialogRunnable.task.isEnabled()) {
            name = NativeStringLoader.decodeString(new byte[]{}, 129);
            appendValue.put(name, Integer.valueOf(code));
            name = NativeStringLoader.decodeString(new byte[]{}, 208);
        } else {
            name = NativeStringLoader.decodeString(new byte[]{}, 181);
            appendValue.put(name, Integer.valueOf(code));
            name = Base64DecryptorKt.decodeBase64(new byte[]{}, 19);
        }
        EventReporter.reportEvent(name, appendValue);
        // The downloader is checked first because it can be null when no download was set up.
        if (this.dialogRunnable.updateDialog.downloader != null) {
            this.dialogRunnable.updateDialog.downloader.cancelByUrl(this.dialogRunnable.task.getUrl());
        }
        dialog.dismiss();
    }
}
