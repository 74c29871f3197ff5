package app.navigation.deeplink;

import app.util.common.AppExecutors;

public final class RequestSubmitTask implements Runnable {
    public final ImageRequest request;

    public RequestSubmitTask(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ImageRequest request = this.request;
        BannerAgent runnable = new BannerAgent(request);
        AppExecutors.diskExecutor.submit(runnable);
    }
}
