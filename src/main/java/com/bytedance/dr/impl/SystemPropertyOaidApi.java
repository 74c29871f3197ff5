/*
 * Identifies the device by a system property and, on a match, reads the oaid value from a content
 * provider. systemPropertyCheck reads one property with a default value and compares it to a fixed
 * string, and support runs that check without arguments. getSystemProperty falls back to the
 * default on any throwable. getOaid queries a URI, takes a named column from the first row, and
 * returns an OaidResult that is non-null even on failure.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.CursorUtils;
import com.bytedance.bdtracker.SupportCheck;
import com.bytedance.dr.OaidApi;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class SystemPropertyOaidApi implements OaidApi {

    /**
     * The check is static, so all instances share it, and it ignores any arguments passed to it.
     */
    public static final SupportCheck<Boolean> systemPropertyCheck = new SupportCheck<Boolean>() {
        @Override
        public Boolean onCheck(Object... objects) {
            String MFR = getSystemProperty(NativeStringLoader.decodeString(new byte[]{}, 15), Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
            // Calling equals on the constant keeps the comparison from throwing even if the
            // property value were null.
            return Base64DecryptorKt.decodeBase64(new byte[]{}, 251).equals(MFR);
        }
    };

    public SystemPropertyOaidApi() {
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is not part of the public SDK; if the call throws, the passed-in
            // default is returned unchanged.
            defaultValue = SystemProperties.get(key, defaultValue);
        } catch (Throwable ignore) {
        }
        return defaultValue;
    }

    @Override
    public OaidResult getOaid(@NonNull Context context) {
        OaidResult result = new OaidResult();
        String oaid = null;
        Uri uri = Uri.parse(Base64DecryptorKt.decodeBase64(new byte[]{}, 93));
        if (uri != null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);

                // On a fresh cursor moveToNext lands on the first row, and an empty cursor leaves
                // oaid null.
                if (cursor != null && cursor.moveToNext()) {
                    // If the column is missing, getColumnIndex gives -1, and the resulting
                    // exception is caught below, so oaid stays null.
                    oaid = cursor.getString(cursor.getColumnIndex(NativeStringLoader.decodeString(new byte[]{}, 136)));
                }
            } catch (Exception e) {
                LoggerImpl.global().error(1, NativeStringLoader.decodeString(new byte[]{}, 206), e);
            } finally {
                CursorUtils.close(cursor);
            }
        }
        result.oaid = oaid;
        // The result is always a new non-null object, and its oaid is null whenever the query, row
        // or column fails.
        return result;
    }

    @Override
    public boolean support(Context context) {
        return systemPropertyCheck.run();
    }

    @Override
    public String getName() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 254);
    }
}
