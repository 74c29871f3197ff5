/*
 * Supplies a device identifier for attribution, kept in MMKV and mirrored in a static field.
 * getDeviceId first reads storage; when that yields an empty string it resolves an id through
 * resolveDeviceId, which may try the IMEI or MEID via TelephonyManager, saves the result with
 * saveCachedId and then reads storage again. Every call re-reads storage, so the static field only
 * reflects the latest load or save.
 */
package app.attribution.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.base.common.AppContextHolder;
import app.crypto.Base64Decryptor;
import app.user.session.SessionStore;

public final class DeviceIdProvider {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    private static String cachedDeviceId = "";

    private DeviceIdProvider() {
    }

    /**
     * A null from storage becomes an empty string, and the static copy is refreshed as a side
     * effect of every read.
     */
    private final String loadCachedId() {
        Object stored = SessionStore.INSTANCE.getMmkv().getString(NativeStringLoader.decodeString(new byte[]{}, 109), "");
        if (stored == null) {
            stored = "";
        }
        String deviceId = (String) stored;
        cachedDeviceId = deviceId;
        return deviceId;
    }

    private final void saveCachedId(String id) {
        SessionStore.INSTANCE.getMmkv().putString(Base64Decryptor.decodeBase64(new byte[]{}, 123), id);
        cachedDeviceId = id;
    }

    @SuppressLint(value = {"MissingPermission", "NewApi"})
    private final String readImei(Context context) {
        if (context == null) {
            return "";
        }
        // Any Exception or Error, for example a SecurityException when the phone-state permission
        // is missing, is logged and ends in the empty-string return below.
        try {
            Object systemService = context.getSystemService(Base64Decryptor.decodeBase64(new byte[]{}, 21));
            if (systemService == null) {
                throw new NullPointerException(NativeStringLoader.decodeString(new byte[]{}, 236));
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            String imei = telephonyManager.getImei();
            // Falls back to the MEID when no IMEI is available
            return TextUtils.isEmpty(imei) ? telephonyManager.getMeid() : imei;
        } catch (Exception e) {
            SessionStore.INSTANCE.getLogger().error(e.getMessage());
        } catch (Error e) {
            SessionStore.INSTANCE.getLogger().error(e.getMessage());
        }
        return "";
    }

    private final String resolveDeviceId(Context context) {
        // From API 29 (Android 10) the IMEI is never attempted and the result is empty after a
        // warning; below that, a null context or a permission check other than 0
        // (PERMISSION_GRANTED) also yields empty.
        if (Build.VERSION.SDK_INT >= 29) {
            SessionStore.INSTANCE.getLogger().warn(Base64Decryptor.decodeBase64(new byte[]{}, 65));
            return "";
        } else if (context == null) {
            return "";
        } else {
            if (context.checkSelfPermission(NativeStringLoader.decodeString(new byte[]{}, 35)) != 0) {
                SessionStore.INSTANCE.getLogger().warn(Base64Decryptor.decodeBase64(new byte[]{}, 162));
                return "";
            } else {
                return readImei(context);
            }
        }
    }

    // Returns the cached id, resolving and storing it first while the cache is empty
    public final String getDeviceId() {
        boolean missing = false;
        if (loadCachedId().length() == 0) {
            missing = true;
        }
        if (missing) {
            String deviceId = resolveDeviceId(AppContextHolder.INSTANCE.getApplication());
            // readImei can pass on a null from getMeid when no IMEI exists, so null is turned into
            // an empty string before saving.
            if (deviceId == null) {
                deviceId = "";
            }
            saveCachedId(deviceId);
        }
        // Returns what storage holds after the save rather than the freshly resolved value.
        return loadCachedId();
    }
}
