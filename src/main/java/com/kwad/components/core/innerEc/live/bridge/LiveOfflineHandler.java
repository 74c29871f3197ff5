/*
 * Bridge handler that lets the page open a URL through UrlRouter from the host Activity. The JSON
 * parameters are parsed into UrlData on the calling thread, and the routing and the callback reply
 * then run on the UI thread.
 */
package com.kwad.components.core.innerEc.live.bridge;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwad.components.core.offline.api.router.UrlRouter;
import com.kwad.components.core.webview.tachikoma.model.UrlData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.TaskRunnable;
import com.kwad.sdk.utils.ThreadUtils;

import java.lang.ref.WeakReference;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class LiveOfflineHandler implements BridgeHandler {
    /**
     * Held weakly so that a pending UI task does not keep the Activity alive, which means the
     * reference may be cleared before the task runs.
     */
    private final WeakReference<Activity> activityRef;

    public LiveOfflineHandler(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @NonNull
    @Override
    public String getKey() {
        return NativeStringLoader.decodeString(new byte[]{}, 176);
    }

    @Override
    public void handleJsCall(String jsonParams, @NonNull BridgeCallback callback) {
        try {
            final UrlData request = new UrlData();
            request.parseJson(new JSONObject(jsonParams));
            ThreadUtils.runOnUiThread(new TaskRunnable() {
                @Override
                public void doTask() {
                    final Activity activity = activityRef.get();
                    // If the Activity is gone or finishing, the call is dropped and the callback
                    // gets no reply.
                    if (activity == null || activity.isFinishing()) return;
                    boolean isHandled = UrlRouter.openUrl(activity, request.url);
                    if (callback != null) {
                        // The result of openUrl decides the reply: success with no data, or error
                        // code -1 with a fixed message.
                        if (isHandled) {
                            callback.onSuccess(null);
                        } else {
                            callback.onError(-1, Base64DecryptorKt.decodeBase64(new byte[]{}, 205));
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            // Bad JSON or any other throwable is reported, and the callback gets no reply.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    @Override
    public void onDestroy() {

    }
}
