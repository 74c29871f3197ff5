/*
 * Static helpers for views and device state: formatting a millisecond timestamp as a local time of
 * day, putting plain text on the clipboard, showing a short toast, setting a background by view
 * id, turning null into an empty string, hit-testing a point and reading the orientation.
 */
package app.ui.device;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Helpers of the floating log console (log list, tips, edge snapping). */
public final class UiUtils {

    private UiUtils() {
    }

    public static String formatDate(long timestamp) {
        // Makes a new formatter on each call, since SimpleDateFormat is not thread-safe; the
        // pattern keeps only the time of day in the default zone.
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date(timestamp));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void setBackgroundResourceById(View root, int id, int resId) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static String defaultIfEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * The hit rect is in the parent's coordinates, so x and y must be too, and its right and
     * bottom edges are excluded: bounds 10,20 to 110,70 reject (110, 30).
     */
    public static boolean isPointInView(View view, int x, int y) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        return rect.contains(x, y);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
