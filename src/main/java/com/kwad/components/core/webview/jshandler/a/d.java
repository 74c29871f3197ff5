/*
 * Starts one fixed activity, named by package and class name, with one boolean extra and an
 * action, when the page calls this handler. It then tells the callback whether the start went
 * through. The context is held weakly, so once it has been collected a call does nothing and the
 * callback is never answered.
 */
package com.kwad.components.core.webview.jshandler.a;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.oo.nativeutil.NativeStringLoader;

import java.lang.ref.WeakReference;

import app.crypto.Base64DecryptorKt;

public final class d implements com.kwad.sdk.core.webview.bridge.BridgeHandler {
    /**
     * Held weakly so that this handler does not keep the context from being collected.
     */
    private final WeakReference<Context> asb;

    public d(Context context) {
        this.asb = new WeakReference<>(context);
    }

    @SuppressLint({"WrongConstant"})
    private static boolean aS(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(Base64DecryptorKt.decodeBase64(new byte[]{}, 202), Base64DecryptorKt.decodeBase64(new byte[]{}, 80)));
            intent.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 43), true);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320);
            intent.setAction(Base64DecryptorKt.decodeBase64(new byte[]{}, 83));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void handleJsCall(String str, @NonNull com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        if (this.asb.get() != null) {
            // The reference is read again here. If the context is collected between the check and
            // this read, aS gets null, its NullPointerException is caught, and the result is
            // false.
            boolean launched = aS((Context) this.asb.get());
            if (callback != null) {
                if (launched) {
                    callback.onSuccess(null);
                } else {
                    // -1 is the only failure code, and the call's argument string is never read.
                    callback.onError(-1, NativeStringLoader.decodeString(new byte[]{}, 156));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 35);
    }
}
