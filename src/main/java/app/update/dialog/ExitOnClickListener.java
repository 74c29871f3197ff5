/*
 * Handles an exit button: it reports an event with the dialog code, cancels any download for the
 * task's URL, then finishes the activity and ends the process. The event key and name depend on
 * whether the task is enabled, as in the dismiss listener.
 */
package app.update.dialog;

import android.view.View;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import app.core.ads.tools.EventReporter;

import java.util.HashMap;

public class ExitOnClickListener implements View.OnClickListener {
    public final DialogRunnable dialogRunnable;
    public final int code;

    public ExitOnClickListener(DialogRunnable outerclass, int i) {
        dialogRunnable = outerclass;
        code = i;
    }

    @Override
    public final void onClick(View view) {
        String name;
        HashMap<String, Object> appendValue = new HashMap<String, Object>();
        if (this.dialogRunnable.task.isEnabled()) {
            name = NativeStringLoader.decodeString(new byte[]{}, 26);
            appendValue.put(name, Integer.valueOf(code));
            name = Base64DecryptorKt.decodeBase64(new byte[]{}, 189);
        } else {
            name = Base64DecryptorKt.decodeBase64(new byte[]{}, 193);
            appendValue.put(name, Integer.valueOf(code));
            name = Base64DecryptorKt.decodeBase64(new byte[]{}, 163);
        }
        EventReporter.reportEvent(name, appendValue);
        if (this.dialogRunnable.updateDialog.downloader != null) {
            this.dialogRunnable.updateDialog.downloader.cancelByUrl(this.dialogRunnable.task.getUrl());
        }
        // finish() only closes this activity; System.exit(0) then stops the whole process with
        // status 0.
        this.dialogRunnable.activity.finish();
        System.exit(0);
    }
}
