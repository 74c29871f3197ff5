/*
 * Derives a persistent device id and a companion device name, keeping both in a key-value store
 * and in fields of one lazily created instance shared by all callers. getDeviceId reads the stored
 * id and, when it is empty, hands off to updateIdInternal. That method reloads the stored id and,
 * if it is invalid, either turns a supplied key into a name-based UUID or runs generateDeviceId,
 * which walks several hardware-derived sources in a fixed order. isValid gates every step, and
 * getDeviceHash hashes whichever device name is available.
 */
package app.loader.proxy;

import android.os.Build;
import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

import java.util.UUID;
import java.util.regex.Pattern;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.crypto3.HashUtil;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.ads.bridge.AdSdkBridge;

public class DeviceIdStore {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DeviceIdStore instance;
    private String deviceId;
    private String deviceName;
    /**
     * Lets updateIdInternal go ahead even with an empty key: a first call with an empty key only
     * increments this, and any later call proceeds because the count is then above zero.
     */
    private int retryCount;
    /**
     * Zero means no empty read has been seen yet. It is set once and never reset, so after 1.5 s
     * every further empty read triggers a retry.
     */
    private long firstCheckTime;

    public static DeviceIdStore getInstance() {
        if (instance == null) {
            instance = new DeviceIdStore();
        }
        return instance;
    }

    // Tries each identifier source in turn until one yields a valid id, then persists it.
    private void generateDeviceId() {
        int sdkVersion = Build.VERSION.SDK_INT;

        // Below API 26 the identifier plus the hardware string is the first source tried.
        if (sdkVersion < 26) {
            String id = DeviceInfo.getDeviceIdentifier() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(id)) {
                this.deviceName = StringBuilderUtil.encodeName(new byte[]{}, 128, new StringBuilder().append(DeviceInfo.getHardware()));
                // nameUUIDFromBytes gives an MD5-based version 3 UUID, so the same source string
                // always maps to the same id. getBytes uses the platform default charset.
                this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
            }
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 194), StringBuilderUtil.encodeTag(new byte[]{}, 240, new StringBuilder(), id));
        }

        // Each later source runs only while the id is still invalid, so the first valid source
        // wins. deviceName is always replaced together with deviceId.
        if (!isValid(deviceId)) {
            String id = DeviceInfo.getCachedDeviceId();
            if (!TextUtils.isEmpty(id)) {
                this.deviceName = StringBuilderUtil.encodeNameAlt(new byte[]{28, 46}, 86, StringBuilderUtil.newBuilder(id));
                this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
            }
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 127), StringBuilderUtil.encodeTagAlt(new byte[]{}, 219, new StringBuilder(), id));
        }

        if (!isValid(deviceId)) {
            String id = DeviceInfo.getSerialNumber();
            if (!TextUtils.isEmpty(id)) {
                this.deviceName = StringBuilderUtil.encodeName(new byte[]{}, 198, StringBuilderUtil.newBuilder(id));
                this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
            }
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 172), StringBuilderUtil.encodeTagAlt(new byte[]{}, 0, new StringBuilder(), id));
        }

        if (!isValid(deviceId)) {
            String id = DeviceInfo.getBrand();
            // Only for brands whose lowercased name equals one of two encoded values does the id
            // combine a system property with the hardware string.
            if (!TextUtils.isEmpty(id) && (id.toLowerCase().equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 150)) || id.toLowerCase().equals(NativeStringLoader.decodeString(new byte[]{}, 170)))) {
                id = DeviceInfo.getSystemProperty("") + DeviceInfo.getHardware();
                if (!TextUtils.isEmpty(id)) {
                    this.deviceName = StringBuilderUtil.encodeName(new byte[]{}, 244, new StringBuilder().append(DeviceInfo.getHardware()));
                    this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                }
                LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 65), StringBuilderUtil.encodeTagAlt(new byte[]{}, 235, new StringBuilder(), id));
            }
        }

        // Model plus build id is used only on API 26 and above, and is skipped when the model
        // equals an encoded value.
        if (!isValid(deviceId) && sdkVersion >= 26) {
            String id = DeviceInfo.getModelName();
            if (!TextUtils.isEmpty(id) && !id.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 115))) {
                id = DeviceInfo.getModelName() + DeviceInfo.getBuildId();
                if (!TextUtils.isEmpty(id)) {
                    this.deviceName = StringBuilderUtil.encodeNameAlt(new byte[]{-100, -87}, 6, new StringBuilder().append(DeviceInfo.getBuildId()));
                    this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                }
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 215), StringBuilderUtil.encodeTag(new byte[]{}, 9, new StringBuilder(), id));
            }
        }

        if (!isValid(deviceId)) {
            String id = DeviceInfo.getBootTimeMillis() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(id)) {
                this.deviceName = StringBuilderUtil.encodeName(new byte[]{}, 243, new StringBuilder().append(DeviceInfo.getHardware()));
                this.deviceId = UUID.nameUUIDFromBytes(id.getBytes()).toString();
            }
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 146), StringBuilderUtil.encodeTag(new byte[]{}, 19, new StringBuilder(), id));
        }

        // Last resort: a constant encoded id is used, and deviceName keeps whatever an earlier
        // source set.
        if (!isValid(deviceId)) {
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 57), Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
            this.deviceId = Base64DecryptorKt.decodeBase64(new byte[]{}, 13);
        }

        // The id and name are persisted only when the id differs from an encoded value, so that
        // value is never written to the store.
        if (!this.deviceId.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 75))) {
            KeyValueStore.getStore().putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 180), deviceId);
            KeyValueStore.getStore().putString(NativeStringLoader.decodeString(new byte[]{}, 39), deviceName);
        }
    }

    public void updateId(String accessKeyId) {
        updateIdInternal(accessKeyId, false);
    }

    /**
     * When forceGenerate is false, hardware generation also needs a current activity from the
     * bridge.
     */
    public void updateIdInternal(String accessKeyId, boolean forceGenerate) {
        // Always reloads from the store first, replacing the in-memory value. A valid stored id
        // ends the call.
        deviceId = KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{}, 3), "");
        if (!isValid(deviceId)) {
            if (retryCount > 0 || !(TextUtils.isEmpty(accessKeyId))) {
                LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 33), StringBuilderUtil.encodeTag(new byte[]{}, 162, new StringBuilder(), accessKeyId));
                // A valid key takes priority over the hardware sources, and its name is an encoded
                // constant.
                if (isValid(accessKeyId)) {
                    this.deviceName = Base64DecryptorKt.decodeBase64(new byte[]{}, 15);
                    this.deviceId = UUID.nameUUIDFromBytes(accessKeyId.getBytes()).toString();
                    KeyValueStore.getStore().putString(NativeStringLoader.decodeString(new byte[]{}, 196), deviceId);
                    KeyValueStore.getStore().putString(NativeStringLoader.decodeString(new byte[]{}, 129), deviceName);
                } else if (AdSdkBridge.getInstance().getCurrentActivity() != null || forceGenerate) {
                    generateDeviceId();
                }
            } else {
                retryCount++;
            }
        }
    }

    // A value is valid when it is non-empty and does not match the rejection pattern.
    public boolean isValid(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // matches() requires the whole value to fit the pattern, and the pattern is compiled again
        // on each call.
        return !Pattern.compile(NativeStringLoader.decodeString(new byte[]{}, 144)).matcher(value).matches();
    }

    public String getDeviceHash() {
        // Short-circuit order matters here. The store is read only when the field is empty, and
        // the assignment inside the condition caches the stored name. The constant is used only
        // when both are empty.
        if (TextUtils.isEmpty(deviceName) && TextUtils.isEmpty(deviceName = KeyValueStore.getStore().getString(NativeStringLoader.decodeString(new byte[]{}, 106), ""))) {
            deviceName = Base64DecryptorKt.decodeBase64(new byte[]{}, 221);
        }
        String deviceHash = HashUtil.INSTANCE.hashString(deviceName);
        LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 1), StringBuilderUtil.encodeTagAlt(new byte[]{}, 40, new StringBuilder(), deviceHash));
        return deviceHash;
    }

    // Without a stored id, retries generation once the bridge is ready and 1.5 s have passed since the first check.
    public String getDeviceId() {
        // The field is overwritten by the stored value on each call, even an empty one. Trace: an
        // empty read at t=1000 ms records the time, a read at 2000 waits because 1000 ≤ 1500, and
        // a read at 2600 retries because 1600 > 1500.
        if (TextUtils.isEmpty(deviceId = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 108), ""))) {
            if (AdSdkBridge.getInstance().isInitialized()) {
                if (firstCheckTime == 0L) {
                    firstCheckTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - this.firstCheckTime > 1500L) {
                    retryCount++;
                    // retryCount is raised first, so an empty fallback key still passes the guard
                    // in updateIdInternal. forceGenerate lets generation run without an activity,
                    // and the returned field reflects what updateIdInternal set.
                    updateIdInternal(DeviceInfo.getFallbackId(), true);
                }
            }
        }
        return deviceId;
    }
}
