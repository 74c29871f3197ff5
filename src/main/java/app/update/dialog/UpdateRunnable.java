/*
 * Lets the dialog action be posted as a Runnable: when run, it passes the owning DialogRunnable's
 * dialog, activity, task and code to UpdateDialog.runDialogAction.
 */
package app.update.dialog;

public class UpdateRunnable implements Runnable {
    public final DialogRunnable dialogRunnable;

    public UpdateRunnable(DialogRunnable outerclass) {
        dialogRunnable = outerclass;
    }

    @Override
    public final void run() {
        UpdateDialog.runDialogAction(dialogRunnable.updateDialog, dialogRunnable.activity, dialogRunnable.task, dialogRunnable.code);
    }
}
