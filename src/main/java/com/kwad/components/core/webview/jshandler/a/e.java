/*
 * Saves data sent from a web page through the local writer. The request's string field is split
 * into a header and a Base64 payload, the header yields a name, and the decoded bytes are written
 * with a label built from the current time. The work runs on AsyncTask's thread pool, and each
 * outcome of that task is posted to the UI thread as success or as error code -1, -2 or -3. The
 * static a overloads let the anonymous task reach the private reporting methods, and yQ exposes
 * the shared date format.
 */
package com.kwad.components.core.webview.jshandler.a;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.local.LocalWriteResult;
import com.kwad.sdk.utils.ThreadUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class e implements com.kwad.sdk.core.webview.bridge.BridgeHandler {
    /**
     * A single formatter shared by all instances and read from pool threads through yQ.
     */
    private static SimpleDateFormat asc = new SimpleDateFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 74));
    private final WeakReference<Context> asb;

    public e(Context context) {
        this.asb = new WeakReference<>(context);
    }

    /**
     * Logs first, then posts onError with the given code. A null callback is skipped on the UI
     * thread, not here.
     */
    private void a(@Nullable final com.kwad.sdk.core.webview.bridge.BridgeCallback callback, final String message, final int code) {
        com.kwad.sdk.core.log.Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 56), NativeStringLoader.decodeString(new byte[]{}, 143) + message);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    private void b(@Nullable final com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        com.kwad.sdk.core.log.Logger2.d(NativeStringLoader.decodeString(new byte[]{}, 200), Base64DecryptorKt.decodeBase64(new byte[]{}, 105) + callback);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(final String str, @NonNull final com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        // If the context has already been collected, the call returns without ever answering the
        // callback.
        final Context context = (Context) this.asb.get();
        if (context != null) {
            // Parsing and writing happen off the UI thread; results are posted back to it
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        a params = new a();
                        params.parseJson(new JSONObject(str));
                        com.kwad.sdk.core.log.Logger2.d(Base64DecryptorKt.decodeBase64(new byte[]{}, 19), Base64DecryptorKt.decodeBase64(new byte[]{}, 234) + params.yS());
                        String time = e.yQ().format(new Date());
                        // The label is a fixed prefix followed by the formatted time. The name and
                        // bytes can still be null when the value had no separator, and they are
                        // passed to the writer as they are.
                        String label = NativeStringLoader.decodeString(new byte[]{}, 210) + time;
                        LocalWriteResult result = com.kwad.sdk.core.local.b.a(context, params.yS(), params.yR(), label);
                        // SUCCESS reports success, FAIL reports -1, and any other result,
                        // including null, reports -2.
                        if (LocalWriteResult.SUCCESS.equals(result)) {
                            e.a(e.this, callback);
                        } else if (LocalWriteResult.FAIL.equals(result)) {
                            e.a(e.this, callback, NativeStringLoader.decodeString(new byte[]{}, 150), -1);
                        } else {
                            e.a(e.this, callback, Base64DecryptorKt.decodeBase64(new byte[]{}, 118), -2);
                        }
                    } catch (Throwable th) {
                        // Any throw from JSON parsing, payload decoding or the writer ends here
                        // with code -3 and the exception message appended.
                        e.a(e.this, callback, Base64DecryptorKt.decodeBase64(new byte[]{}, 40) + th.getMessage(), -3);
                    }
                }
            });
        }
    }

    /**
     * Static bridges that the anonymous Runnable uses to call the private reporting methods.
     */
    public static void a(e handler, com.kwad.sdk.core.webview.bridge.BridgeCallback callback, String message, int code) {
        handler.a(callback, message, code);
    }

    public static void a(e handler, com.kwad.sdk.core.webview.bridge.BridgeCallback callback) {
        handler.b(callback);
    }

    @Override
    @NonNull
    public final String getKey() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 104);
    }

    public static SimpleDateFormat yQ() {
        return asc;
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.base.JsonModel implements com.kwad.sdk.core.b_2 {
        /**
         * Raw value filled by parsing. afterParseJson derives the name and bytes from it.
         */
        public String ase;
        private byte[] asf;
        private String asg;

        @Override
        public void afterParseJson(@Nullable JSONObject json) {
            super.afterParseJson(json);
            // The raw value holds a header part and an encoded payload part
            String[] parts = this.ase.split(NativeStringLoader.decodeString(new byte[]{}, 145));
            if (parts.length >= 2) {
                String header = parts[0];
                if (header.startsWith(NativeStringLoader.decodeString(new byte[]{}, 156))) {
                    // substring(5) keeps everything after the fifth character, so "abcdefg" yields
                    // "fg". A header without the prefix leaves the name null, but the bytes are
                    // still decoded.
                    this.asg = header.substring(5);
                }
                // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
                this.asf = android.util.Base64.decode(parts[1], 0);
            }
        }

        public final byte[] yR() {
            return this.asf;
        }

        public final String yS() {
            return this.asg;
        }
    }
}
