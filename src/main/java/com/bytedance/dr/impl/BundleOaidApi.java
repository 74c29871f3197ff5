/*
 * Reads the oaid value from a content provider through a single provider call and wraps it in an
 * OaidResult. getOaid gets a client for a fixed URI and calls one method on it. It accepts the
 * returned Bundle only when its error code is 0. Any other code logs the provider's error text, if
 * there is one, and returns null. support limits use to Android versions above P.
 */
package com.bytedance.dr.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.OaidApi;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class BundleOaidApi implements OaidApi {
    public BundleOaidApi() {
    }

    @Override
    public String getName() {
        return NativeStringLoader.decodeString(new byte[]{}, 165);
    }

    @Override
    public OaidResult getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(Base64DecryptorKt.decodeBase64(new byte[]{}, 222));
        try {
            // acquireContentProviderClient yields null when nothing serves the URI, so an absent
            // source gives a null result.
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }
            Bundle result = client.call(NativeStringLoader.decodeString(new byte[]{}, 83), null, null);
            // The reply Bundle is already in hand, so the client is released before any of its
            // fields are read.
            client.close();
            if (result == null) {
                return null;
            }
            // A missing error key defaults to -1, which is treated as a failure just like any
            // other nonzero code.
            int errorCode = result.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 251), -1);
            if (errorCode == 0) {
                OaidResult response = new OaidResult();
                response.oaid = result.getString(NativeStringLoader.decodeString(new byte[]{}, 70));
                return response;
            }
            String error = result.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 220));
            if (!TextUtils.isEmpty(error)) {
                LoggerImpl.global().error(1, error);
            }
            return null;
        } catch (Exception e) {
            LoggerImpl.global().error(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 127), e);
            return null;
        }
    }

    @Override
    public boolean support(Context context) {
        // The comparison is strict, so API 28 itself reports unsupported and API 29 or later
        // reports supported.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}
