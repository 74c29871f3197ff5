package app.navigation.deeplink;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

import app.navigation.core.route.RouteEntry;
import app.util.common.Logger2;

public final class RequestDispatchTask implements Runnable {
    public final RouteEntry engine;
    public final ImageRequest request;
    public final ResultCallback callback;
    public final BaseCheck resource;
    public final RequestListener listener;

    public RequestDispatchTask(RouteEntry engine, ImageRequest request, ResultCallback callback, BaseCheck resource, RequestListener listener) {
        this.engine = engine;
        this.request = request;
        this.callback = callback;
        this.resource = resource;
        this.listener = listener;
    }

    @Override
    public final void run() {
        RouteEntry engine = this.engine;
        ImageRequest request = this.request;
        ResultCallback callback = this.callback;
        BaseCheck resource = this.resource;
        RequestListener listener = this.listener;
        if (engine.debugEnabled) {
            Logger2.DEFAULT_LOGGER.w(decodeBase64(new byte[0], 149), request.id);
        }
        callback.onRequestReady(request, resource);
        if (engine.debugEnabled && listener != null) {
            ResultNotifier.notifyResult(request);
        } else {
            RequestTracker.handleFailure(request, decodeString(new byte[0], 147));
        }
    }
}
