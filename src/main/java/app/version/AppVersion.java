package app.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.prefs.store2.PreferenceStore;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

/**
 * Utility class to determine if the application version has changed since it was last saved.
 */
public class AppVersion {

    private static final String prefKey = NativeStringLoader.decodeString(new byte[]{}, 237);

    private static String cachedVersionName = "";
    private static long cachedVersionCode = -1;

    /**
     * Checks whether the app version has changed since last check.
     *
     * @param context Android context
     * @return true if changed, false if same
     */
    public static boolean hasVersionChanged(Context context) {
        if (!PreferenceStore.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 214), "")) {
            // no previous version recorded
            return true;
        }

        if (!PreferenceStore.contains(NativeStringLoader.decodeString(new byte[]{}, 79), "")) {
            return true;
        }

        // Get current version code
        long currentVersion = getVersionCode(context);

        // Get previously saved version code using preference store
        long savedVersion = PreferenceStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 77), "", -1L);

        // Also compare version name
        String savedVersionName = PreferenceStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 20), "", "");

        // Return true if either the code or name has changed
        return currentVersion != savedVersion || !cachedVersionName.equals(savedVersionName);
    }

    /**
     * Saves the current app version code for future comparison.
     *
     * @param context Android context
     */
    public static void saveVersion(Context context) {
        long currentVersion = getVersionCode(context);

        // Save version code using the preference store
        PreferenceStore.putLong3(Base64DecryptorKt.decodeBase64(new byte[]{}, 174), "", currentVersion);

        // Save version name using preference store
        PreferenceStore.putString3(Base64DecryptorKt.decodeBase64(new byte[]{}, 20), "", cachedVersionName);
    }

    /**
     * Gets the current app version code, caching it and the version name.
     * <p>
     * Works across all supported Android API levels.
     *
     * @param context Android context
     * @return version code
     */
    public static long getVersionCode(Context context) {
        if (cachedVersionCode == -1) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    cachedVersionCode = info.getLongVersionCode();
                } else {
                    cachedVersionCode = info.versionCode;
                }

                cachedVersionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                cachedVersionCode = -1;
            }
        }
        return cachedVersionCode;
    }
}
