/*
 * Wraps a single MMKV instance, identified by an id unmasked once at class load, behind static
 * typed getters and setters. init must run before the accessors. Its first call initializes MMKV
 * if no root directory is set yet and runs a one-time migration of older data. Every call
 * re-initializes UsageClock, which reads and writes through this store. Each accessor reopens the
 * store by id through getStore.
 */
package app.assetloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import com.tencent.mmkv.MMKV;

public final class KeyValueStore {

    /**
     * Guards only the MMKV setup and migration; the UsageClock call below runs whether or not this
     * is set.
     */
    private static boolean initialized;

    /**
     * Computed once at class load by unmasking a fixed byte array with seed 29; getStore and every
     * accessor rely on this id.
     */
    private static final String storeId =
            new String(
                    unmask(
                            new byte[]{},
                            Integer.valueOf(29)
                    ));

    private KeyValueStore() {
    }

    public static void init(Context context) {
        if (!initialized) {


            // An empty root directory means MMKV has not been set up in this process yet, so
            // initialize runs only when needed.
            if (TextUtils.isEmpty(MMKV.getRootDir())) {
                MMKV.initialize(context);
            }

            migrateLegacyPrefs(context);
        }

        // Runs on every init call, including repeats, so the usage timestamps are reloaded and the
        // session start is reset each time.
        UsageClock.shared().init();
        initialized = true;
    }

    public static MMKV getStore() {
        // Mode 2 is MMKV's multi-process mode, so the same id opens a store shared across the
        // app's processes.
        return MMKV.mmkvWithID(storeId, 2);
    }

    public static void putBoolean(String key, boolean value) {
        getStore().putBoolean(key, value);
    }

    public static void putFloat(String key, float value) {
        getStore().putFloat(key, value);
    }

    public static float getFloat(String key, float defaultValue) {
        return getStore().getFloat(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getStore().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getStore().getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getStore().putLong(key, value);
    }

    public static void putString(String key, String value) {
        getStore().putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getStore().getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getStore().getLong(key, defaultValue);
    }

    public static boolean contains(String key) {
        return getStore().contains(key);
    }

    public static String getString(String key, String defaultValue) {
        return getStore().getString(key, defaultValue);
    }

    public static void remove(String key) {
        getStore().remove(key);
    }

    public static void clearAll() {
        getStore().clearAll();
    }

    private static void migrateLegacyPrefs(Context context) {

        // Migration stops early if either of two stored markers shows it already ran. Otherwise a
        // step counter is read from MMKV's default instance. When that counter is 0, a second
        // default-instance int is copied into this store. When it is nonzero, a legacy
        // SharedPreferences file is imported whole. Both branches end by setting a boolean marker
        // in this store.
        int migrated = getInt(NativeStringLoader.decodeString(new byte[]{}, 127), 0);
        if (migrated != 0) {
            return;
        }

        boolean alreadyMigrated = getBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 161), false);
        if (alreadyMigrated) {
            return;
        }

        int migrationStep = MMKV.defaultMMKV().getInt(NativeStringLoader.decodeString(new byte[]{}, 228), 0);
        if (migrationStep == 0) {
            migrationStep = MMKV.defaultMMKV().getInt(
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 218),
                    0
            );
            putInt(NativeStringLoader.decodeString(new byte[]{}, 98), migrationStep);
        } else {
            SharedPreferences legacyPrefs = context.getSharedPreferences(
                    NativeStringLoader.decodeString(new byte[]{}, 134),
                    Context.MODE_PRIVATE
            );
            MMKV store = getStore();
            // Copies the entries of the legacy preferences file into this MMKV store.
            store.importFromSharedPreferences(legacyPrefs);
        }

        putBoolean(NativeStringLoader.decodeString(new byte[]{}, 134), true);
    }

    // Undoes the chained XOR applied to the encoded store id.
    private static byte[] unmask(byte[] bytes, Integer seed) {
        // Walks from the last byte down to index 1, so each byte is XORed with its predecessor
        // before that predecessor is itself changed. Masked [a, b, c] becomes [a, a^b, b^c] at
        // this point.
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        byte first = bytes[0];
        // Index 0 has no predecessor, so it is XORed with the low byte of the seed instead; the
        // input array is modified in place and returned.
        bytes[0] = (byte) (seed.byteValue() ^ first);
        return bytes;
    }
}
