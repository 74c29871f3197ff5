/*
 * Follows the same install flow as the dialog's install button but dismisses nothing. Type 1 tries
 * to open the app by this activity's package name, and type 2 tries to open the task URL. When
 * that fails, or the type is 0, UpdateDialog.startDownload gets the URL-keyed stored value, the
 * task, both text views and the progress bar.
 */
package app.update.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.assetloader.LogUtil;
import app.prefs.store2.PreferenceStore;
import app.crypto.Base64DecryptorKt;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

public class ProgressInstallClickListener implements View.OnClickListener {
    public final DialogRunnable dialogRunnable;
    public final TextView labelText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final int code;

    public ProgressInstallClickListener(DialogRunnable outerclass, TextView textView, TextView textView2, ProgressBar progressBar, int i) {
        dialogRunnable = outerclass;
        labelText = textView;
        statusText = textView2;
        this.progressBar = progressBar;
        code = i;
    }

    @Override
    public final void onClick(View view) {
        String url = dialogRunnable.task.getUrl();
        // Empty string when nothing is stored under this URL; only startDownload consumes it.
        String string = PreferenceStore.getString(NativeStringLoader.decodeString(new byte[]{}, 37), url, "");
        if (dialogRunnable.task.getType() != 0) {
            if (dialogRunnable.task.getType() == 1) {
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 27), Base64DecryptorKt.decodeBase64(new byte[]{}, 6));
                String packageName = dialogRunnable.activity.getPackageName();
                // DeviceInfo is initialised with the activity before tryOpenApp is called, in the
                // same order as the dialog's install listener.
                DeviceInfo.init(dialogRunnable.activity);
                if (DeviceInfo.tryOpenApp(packageName)) {
                    return;
                }
            } else if (dialogRunnable.task.getType() != 2) {
                // A type such as 3 returns here without opening or downloading anything.
                return;
            } else {
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 19), NativeStringLoader.decodeString(new byte[]{}, 58));
                if (DeviceInfo.openUrl(dialogRunnable.task.getUrl())) {
                    return;
                }
            }
        }
        this.dialogRunnable.updateDialog.startDownload(this.dialogRunnable.activity, string, this.dialogRunnable.task, this.labelText, this.statusText, this.progressBar, this.code);
    }
}
