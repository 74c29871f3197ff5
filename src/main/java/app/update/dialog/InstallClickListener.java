/*
 * Closes the update dialog, then acts on the task type: type 1 tries to open the app with this
 * activity's package name, and type 2 tries to open the task URL. If that attempt fails, or the
 * type is 0, it falls through to UpdateDialog.prepareDownload with a stored value looked up by
 * URL, plus the status text and progress bar to drive.
 */
package app.update.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.assetloader.LogUtil;
import app.prefs.store2.PreferenceStore;
import app.crypto.Base64DecryptorKt;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

public class InstallClickListener implements View.OnClickListener {
    public final DialogRunnable dialogRunnable;
    public final Dialog dialog;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final int code;

    public InstallClickListener(DialogRunnable outerclass, Dialog dialog, TextView textView, ProgressBar progressBar, int i) {
        dialogRunnable = outerclass;
        this.dialog = dialog;
        statusText = textView;
        this.progressBar = progressBar;
        code = i;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing first means the dialog closes even on the early returns below.
        dialog.dismiss();
        String url = dialogRunnable.task.getUrl();
        // Read before branching, with an empty-string default when nothing is stored for this URL.
        String string = PreferenceStore.getString(NativeStringLoader.decodeString(new byte[]{}, 174), url, "");
        if (dialogRunnable.task.getType() != 0) {
            if (dialogRunnable.task.getType() == 1) {
                LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 74), NativeStringLoader.decodeString(new byte[]{}, 189));
                DeviceInfo.init(dialogRunnable.activity);
                if (DeviceInfo.tryOpenApp(dialogRunnable.activity.getPackageName())) {
                    return;
                }
            } else if (dialogRunnable.task.getType() != 2) {
                // Any type outside 0 to 2, such as 3, ends here with no download.
                return;
            } else {
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 98), NativeStringLoader.decodeString(new byte[]{}, 140));
                if (DeviceInfo.openUrl(dialogRunnable.task.getUrl())) {
                    return;
                }
            }
        }
        this.dialogRunnable.updateDialog.prepareDownload(this.dialogRunnable.activity, string, this.dialogRunnable.task, this.statusText, this.progressBar, this.code);
    }
}
