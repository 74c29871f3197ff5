/*
 * Runnable that, when run, reports a load failure for the stored url to the stored
 * AdConfig.LoadCallback, with a reason string produced by Base64DecryptorKt.decodeBase64.
 */
package app.image.loader;

import app.crypto.Base64DecryptorKt;

public final class FailCallbackRunnable implements Runnable {

    public final AdConfig.LoadCallback listener;
    public final String url;

    @Override
    public final void run() {
        listener.onLoadFail(url, Base64DecryptorKt.decodeBase64(new byte[]{}, 107));
    }

    public FailCallbackRunnable(final AdConfig.LoadCallback listener, final String url) {
        this.listener = listener;
        this.url = url;
    }
}
