/*
 * Looks up an identifier string by querying a content provider whose URI is built at runtime and
 * reading one named column from the first row. It returns an empty string if the query throws,
 * returns no cursor or has no rows.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

/**
 * Reads the OAID from a content provider.
 */
public final class ProviderOaidReader {

  private Context mContext;

  public ProviderOaidReader(Context context) {
    mContext = context;
  }

  public final String getOAID() {
    String oaid = "";
    Cursor cursor = null;
    try {
      // Any failure from parsing the URI, running the query or looking up the column lands in the
      // catch below, so the result stays empty.
      Uri uri = Uri.parse(NativeStringLoader.decodeString(new byte[]{}, 159));
      cursor = mContext.getContentResolver()
          .query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToNext()) {
        oaid = cursor.getString(cursor.getColumnIndex(Base64DecryptorKt.decodeBase64(new byte[]{}, 185)));

        Logger2.i(NativeStringLoader.decodeString(new byte[]{24, 113, 5, 103, 43, 112, 20, -42, -107, -100, -25, 58, 58, 21, 27, -4, 25, -13}, 119), new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 109)).append(oaid).toString());
      }
    } catch (Exception e) {
      Logger2.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 79), NativeStringLoader.decodeString(new byte[]{}, 27));
      Logger2.printStackTraceOnly(e);
    } finally {
      // Runs whether or not the query succeeded, so a cursor that was opened is always released
      // before returning.
      IoUtils.closeQuietly(cursor);
    }
    return oaid;
  }

}
