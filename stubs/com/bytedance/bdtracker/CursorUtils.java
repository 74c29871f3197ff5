// Stand-in for AppLog SDK's cursor helper.
package com.bytedance.bdtracker;

import android.database.Cursor;

public class CursorUtils {
    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
