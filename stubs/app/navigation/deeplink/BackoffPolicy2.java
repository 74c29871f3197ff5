// Stand-in for DRouter's release step (ResultAgent.release) that stops following the requester's lifecycle; no registry serves DRouter.
package app.navigation.deeplink;

public class BackoffPolicy2 implements Runnable {
    private final BaseCheck resource;

    public BackoffPolicy2(BaseCheck resource) {
        this.resource = resource;
    }

    @Override
    public void run() {
        resource.tracker.request.lifecycle.removeObserver(resource.tracker.lifecycleObserver);
    }
}
