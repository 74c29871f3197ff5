// Stands for the Kuaishou ad SDK's runnable that runs its task body.
package com.kwad.sdk.utils;

public abstract class TaskRunnable implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
