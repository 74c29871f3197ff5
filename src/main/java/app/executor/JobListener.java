/*
 * Callbacks that Job2.run makes just before doWork and after it ends, whether it threw or not.
 */
package app.executor;

public interface JobListener {
    void onStart(Job2 job);

    void onFinish(Job2 job);
}
