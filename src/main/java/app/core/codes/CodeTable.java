package app.core.codes;

import android.content.Context;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.assetloader.KeyValueStore;

public final class CodeTable {
    public static final int ACTION_15 = 15;
    public static final int ACTION_16 = 16;
    public static final int ACTION_12 = 12;
    public static final int ACTION_23 = 23;

    public static final int ACTION_19 = 19;
    public static final int ACTION_20 = 20;
    public static final int ACTION_21 = 21;
    public static final int ACTION_22 = 22;
    public static final int ACTION_24 = 24;
    public static final int ACTION_25 = 25;

    private CodeTable() { }

    public static void dispatchBytes(int code, byte[] value) {
        String storageKey;
        switch (code) {
            case ACTION_19:
                storageKey = NativeStringLoader.decodeString(new byte[0], 205);
                break;
            case ACTION_20:
                storageKey = NativeStringLoader.decodeString(new byte[0], 67);
                break;
            case ACTION_21:
                storageKey = NativeStringLoader.decodeString(new byte[0], 59);
                break;
            case ACTION_22:
                storageKey = NativeStringLoader.decodeString(new byte[0], 23);
                break;
            case ACTION_24:
                storageKey = NativeStringLoader.decodeString(new byte[0], 120);
                break;
            case ACTION_25:
                storageKey = NativeStringLoader.decodeString(new byte[0], 10);
                break;
            default:
                return;
        }
        KeyValueStore.putString(storageKey, DeviceInfo.bytesToHex(value));
    }

    public static void warmUp(Context ctx) { }

    public static byte[] lookupBytes(int code) {
        String lookupKey;
        switch (code) {
            case ACTION_19:
                lookupKey = Base64DecryptorKt.decodeBase64(new byte[0], 97);
                break;
            case ACTION_20:
                lookupKey = NativeStringLoader.decodeString(new byte[0], 7);
                break;
            case ACTION_21:
                lookupKey = NativeStringLoader.decodeString(new byte[0], 156);
                break;
            case ACTION_22:
                lookupKey = Base64DecryptorKt.decodeBase64(new byte[0], 4);
                break;
            case ACTION_24:
                lookupKey = NativeStringLoader.decodeString(new byte[0], 32);
                break;
            case ACTION_25:
                lookupKey = Base64DecryptorKt.decodeBase64(new byte[0], 201);
                break;
            default:
                return "".getBytes();
        }
        return DeviceInfo.hexToBytes(KeyValueStore.getString(lookupKey, ""));
    }

    public static int lookupInt(int code) {
        String intKey;
        switch (code){
            case ACTION_12:
                try {
                    intKey = Base64DecryptorKt.decodeBase64(new byte[0], 146);
                    return KeyValueStore.getInt(intKey, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ACTION_23:
                try {
                    intKey = Base64DecryptorKt.decodeBase64(new byte[0], 238);
                    return KeyValueStore.getInt(intKey, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return 0;
    }

    public static void applyInt(int code, int delta) {
        String intKey;
        switch (code) {
            case ACTION_12:
                intKey = Base64DecryptorKt.decodeBase64(new byte[0], 158);
                break;
            case ACTION_23:
                intKey = NativeStringLoader.decodeString(new byte[0], 227);
                break;
            default:
                return;
        }
        KeyValueStore.putInt(intKey, delta);
    }
}
