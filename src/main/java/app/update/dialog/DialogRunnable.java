/*
 * UpdateDialog builds this with the activity, the offered UpdateTask and a code, then posts it to
 * the UI thread. When run, it inflates the update layout into a new Dialog. It wires the install
 * and close views to listeners chosen by whether the update is forced, then shows the dialog.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yyy.zngjlxc.R;

/** Builds and shows the update dialog on the UI thread; a forced update ([UpdateTask.isEnabled]) keeps it open while downloading. */
public class DialogRunnable implements Runnable {
    public final UpdateDialog updateDialog;
    public final Activity activity;
    public final UpdateTask task;
    public final int code;

    public DialogRunnable(UpdateDialog updateDialog, Activity activity, UpdateTask task, int code) {
        this.updateDialog = updateDialog;
        this.activity = activity;
        this.task = task;
        this.code = code;
    }

    @Override
    public void run() {
        // A finishing activity can no longer host a window, so the dialog is skipped rather than
        // shown.
        if (activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_update);
        dialog.setCancelable(!task.isEnabled());
        TextView statusText = dialog.findViewById(R.id.tv_update_status);
        ProgressBar progressBar = dialog.findViewById(R.id.pb_update);
        TextView installText = dialog.findViewById(R.id.tv_update_install);
        View closeView = dialog.findViewById(R.id.tv_update_close);
        // When forced, the install listener gets the texts and bar but not the dialog, and close
        // goes to the exit listener; otherwise both listeners get the dialog.
        if (task.isEnabled()) {
            installText.setOnClickListener(new ProgressInstallClickListener(this, installText, statusText, progressBar, code));
            closeView.setOnClickListener(new ExitOnClickListener(this, code));
        } else {
            installText.setOnClickListener(new InstallClickListener(this, dialog, statusText, progressBar, code));
            closeView.setOnClickListener(new DismissDialogClickListener(this, code, dialog));
        }
        dialog.setOnDismissListener(new DismissReenableListener(this));
        dialog.show();
    }
}
