/*
 * Runnable that, when run, reports a load failure for the stored url to the stored
 * AdConfig.LoadCallback, with a reason string produced by NativeStringLoader.decodeString.
 */
package app.image.loader;

import com.oo.nativeutil.NativeStringLoader;

public final class FailCallbackTask implements Runnable {

    public final AdConfig.LoadCallback listener;
    public final String url;

    @Override
    public final void run() {
        listener.onLoadFail(url, NativeStringLoader.decodeString(new byte[]{}, 151));
    }

    public FailCallbackTask(final AdConfig.LoadCallback listener, final String url) {
        this.listener = listener;
        this.url = url;
    }
}
