/*
 * Reads a vivo device's OAID by querying a content provider whose URI is decoded at runtime and
 * taking one column from the first row of the result. The Context given to the constructor
 * supplies the content resolver. If the cursor is null, has no rows, or any exception occurs, the
 * result stays the empty string, and the finally block closes the cursor in every path.
 */
package com.kwad.sdk.liteapi.oaid.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Keep;

import com.kwad.sdk.liteapi.LiteApiLogger;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

/**
 * vivo 获取设备标识
 */
@Keep
public class VivoDeviceIDHelper {
    private static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 118);
    /**
     * Used only to reach the content resolver on each getOAID call.
     */
    private Context mContext;

    public VivoDeviceIDHelper(Context context) {
        this.mContext = context;
    }

    public String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(NativeStringLoader.decodeString(new byte[]{}, 5));
            cursor = mContext.getContentResolver().query(uri, null, null, null, null);
            // A null cursor means no provider answered, so the empty string is returned at once.
            if (null == cursor) {
                return oaid;
            }
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(Base64DecryptorKt.decodeBase64(new byte[]{}, 235)));
                String logTag = Base64DecryptorKt.decodeBase64(new byte[]{86, 106, 57, 76, 75, 87, 85, 43, 87, 112, 106, 98, 48, 113, 108, 48, 100, 70, 116, 86, 115, 108, 101, 57, 10}, 56);
                String decodeBase64 = Base64DecryptorKt.decodeBase64(new byte[]{57, 53, 76, 107, 112, 117, 43, 89, 122, 107, 85, 75, 66, 49, 121, 104, 48, 119, 61, 61, 10}, 18);
                LiteApiLogger.i(logTag, decodeBase64 + oaid);
            }
        } catch (Exception e) {
            // Exceptions are logged with their stack trace and swallowed, so the method returns
            // whatever oaid held at that point, normally the empty string.
            LiteApiLogger.i(NativeStringLoader.decodeString(new byte[]{}, 34), Base64DecryptorKt.decodeBase64(new byte[]{}, 103));
            LiteApiLogger.printStackTraceOnly(e);
        } finally {
            // Runs after the early return too, so the cursor is closed on success, on no data and
            // on failure.
            OaidInnerUtils.closeQuietly(cursor);
        }
        return oaid;
    }
}
