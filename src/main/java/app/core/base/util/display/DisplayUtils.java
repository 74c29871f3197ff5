/*
 * Small screen and timer helpers: isPortrait treats every orientation except landscape as
 * portrait, undefined included, and cancelTimer ignores a null timer.
 */
package app.core.base.util.display;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Timer;

public class DisplayUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void cancelTimer(Timer timer) {
        if (timer != null) timer.cancel();
    }
}
