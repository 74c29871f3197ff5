// Stands for the Kuaishou ad SDK's file download listener: told when a task stops unfinished or fails.
package com.kwad.framework.filedownloader;

public class m {
    public void b(a task) {
    }

    public void a(a task, Throwable error) {
    }
}
