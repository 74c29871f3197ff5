// Stand-in for DRouter's hold monitor time-out (com.didi.drouter.router.Monitor): releases a held request as timed out; no registry serves DRouter.
package app.navigation.deeplink;

public class BannerAgent implements Runnable {
    private final ImageRequest request;

    public BannerAgent(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        RequestTracker.handleFailure(request, "timeout");
    }
}
