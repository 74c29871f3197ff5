/*
 * Base for work run on an executor: run wraps the subclass's doWork with listener callbacks and
 * logs whatever doWork throws.
 */
package app.executor;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public abstract class Job2 implements Runnable {
    /**
     * 0 means no number yet, and TaskExecutor replaces it on submission.
     */
    private int state = 0;
    private JobListener listener;

    public void setState(int state) {
        this.state = state;
    }

    public void setListener(JobListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    public abstract void doWork();

    @Override
    public void run() {
        if (listener != null) listener.onStart(this);
        try {
            doWork();
        } catch (Throwable e) {
            LogUtil.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 40), Base64DecryptorKt.decodeBase64(new byte[]{}, 220) + state, e);
        } finally {
            // Sitting in finally, onFinish also follows a doWork that throws. An exception from
            // onStart skips both doWork and onFinish.
            if (listener != null) listener.onFinish(this);
        }
    }
}
