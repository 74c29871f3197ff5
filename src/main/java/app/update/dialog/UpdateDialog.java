/*
 * show posts a DialogRunnable to the UI thread, and both download methods below go through
 * download. download builds a request for the task's url that may use mobile data and names the
 * file when a name is given. It then submits the request and registers the listener with the
 * scheduler instance, which it keeps in downloader.
 */
package app.update.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cache.work.WorkScheduler;

/** Offers an update in a dialog and downloads it through the work scheduler. */
public class UpdateDialog {
    public WorkScheduler downloader;

    public void show(Activity activity, UpdateTask task, int code) {
        activity.runOnUiThread(new DialogRunnable(this, activity, task, code));
    }

    public static void runDialogAction(UpdateDialog updateDialog, Activity activity, UpdateTask task, int code) {
        updateDialog.show(activity, task, code);
    }

    /** Downloads with the dialog closed; the dialog is offered again when the download ends. */
    public void prepareDownload(Activity activity, String fileName, UpdateTask task, TextView statusText, ProgressBar progressBar, int code) {
        download(activity, fileName, task, msg -> {
            // Message types 2 and 3 both end the download; on either, a fresh dialog is posted,
            // wrapped in UpdateRunnable.
            if (msg.getType() == 2 || msg.getType() == 3) {
                activity.runOnUiThread(new UpdateRunnable(new DialogRunnable(this, activity, task, code)));
            }
        });
    }

    /** Downloads with the dialog open, its bar showing the progress. */
    public void startDownload(Activity activity, String fileName, UpdateTask task, TextView labelText, TextView statusText, ProgressBar progressBar, int code) {
        labelText.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        download(activity, fileName, task, msg -> {
            // Every message moves the bar to its count, and the install text stays disabled until
            // type 2 or 3 arrives.
            progressBar.setProgress(msg.getCount());
            if (msg.getType() == 2 || msg.getType() == 3) {
                labelText.setEnabled(true);
            }
        });
    }

    private void download(Activity activity, String fileName, UpdateTask task, WorkScheduler.ResultListener listener) {
        WorkScheduler.RequestBuilder request = new WorkScheduler.RequestBuilder(task.getUrl()).setAllowMobile(true);
        if (!TextUtils.isEmpty(fileName)) request.setFileName(fileName);
        downloader = WorkScheduler.getInstance(activity);
        downloader.registerListener(request.submit(activity), listener);
    }
}
