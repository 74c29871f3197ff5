/*
 * Reads the oaid value from a content provider, but only after checking that the provider's
 * authority resolves on the device. support rejects a null context and then runs
 * providerExistsCheck. That check asks PackageManager to resolve the authority and treats any
 * throwable as unsupported. getOaid queries a fixed URI with one selection argument and reads a
 * named column from the first row. It returns an OaidResult whose oaid may be null. A null cursor
 * or any throwable gives null instead.
 */
package com.bytedance.dr.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.CursorUtils;
import com.bytedance.bdtracker.SupportCheck;
import com.bytedance.dr.OaidApi;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class ContentProviderOaidApi implements OaidApi {
    public ContentProviderOaidApi() {
    }

    /**
     * values[0] must be a Context; an empty argument list or a different type throws, is caught,
     * and yields false.
     */
    public final SupportCheck<Boolean> providerExistsCheck = new SupportCheck<Boolean>() {
        @Override
        public Boolean onCheck(Object... values) {
            try {
                Context context = (Context) values[0];
                PackageManager pm = context.getPackageManager();
                return pm != null &&
                        pm.resolveContentProvider(Base64DecryptorKt.decodeBase64(new byte[]{}, 133), 0) != null;
            } catch (Throwable ignore) {
                return false;
            }
        }
    };

    @Override
    public OaidResult getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(NativeStringLoader.decodeString(new byte[]{}, 1));
        ContentResolver cv = context.getContentResolver();
        Cursor cr = null;
        try {
            String[] selectionArgs = new String[]{NativeStringLoader.decodeString(new byte[]{}, 29)};
            // Only selectionArgs is passed, with null projection, selection and sort order, so how
            // the argument is used is up to the provider.
            cr = cv.query(uri, null, null, selectionArgs, null);
            if (cr == null) {
                return null;
            }

            // Past this point the result is non-null even when no value is found.
            OaidResult result = new OaidResult();
            String oaid = null;
            if (!cr.isClosed()) {
                // The return value of moveToFirst is not checked; on an empty cursor the later
                // getString throws, and the catch turns that into a null result.
                cr.moveToFirst();
                int columnIndex = cr.getColumnIndex(NativeStringLoader.decodeString(new byte[]{}, 101));
                // getColumnIndex returns -1 for an unknown column, which leaves oaid null instead
                // of throwing.
                if (columnIndex >= 0) {
                    oaid = cr.getString(columnIndex);
                }
            }
            result.oaid = oaid;
            return result;
        } catch (Throwable e) {
            LoggerImpl.global().error(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 75), e);
        } finally {
            // This runs on every path after the query starts, including the early return for a
            // null cursor.
            CursorUtils.close(cr);
        }
        return null;
    }

    @Override
    public String getName() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 145);
    }

    @Override
    public boolean support(Context context) {
        if (context == null) {
            return false;
        }
        return providerExistsCheck.run(context);
    }
}
