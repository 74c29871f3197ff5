package app.sdk.analytics.device;

import android.os.Build;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.solvonix.RemoteConfig;

import java.util.Locale;

import app.crypto.Base64DecryptorKt;
import app.storage.cache.CacheManager;
import app.remote.config.ReportManager;
import app.assetloader.KeyValueStore;
import app.loader.proxy.DeviceIdStore;

public class DeviceInfo {

    private static DeviceInfo instance;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {

        if (instance == null) {
            instance = new DeviceInfo();
        }

        return instance;
    }

    public String appId = "";

    public String deviceId = "";

    public String channel = "";

    public String imei = "";

    public String macAddress = "";

    public String androidId = "";

    public String imsi = "";

    public String serialNumber = "";

    public String osVersion = "";

    public String brand = "";

    public String model = "";

    public String networkType = NativeStringLoader.decodeString(new byte[] {}, 11);

    public String resolution = "";

    public String getAppId() {

        return CacheManager.getInstance().getTagid(ReportManager.getInstance().context);
    }

    public String getChannelName() {
        return KeyValueStore.getString(NativeStringLoader.decodeString(new byte[] {}, 133), "");
    }

    public String getCountryCode() {
        String countryCode = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[] {}, 5), "");
        if (TextUtils.isEmpty(countryCode)) {

            return Locale.getDefault().getCountry();
        }

        return countryCode;
    }

    public String getPackageName() {
        return CacheManager.getInstance().getKey();
    }

    public String getDeviceId() {

        return com.velraria.info.util.DeviceInfo.getDeviceId();
    }

    public String getImei() {
        return com.welbetra.DeviceInfo.getDeviceIdentifier();
    }

    public int networkState = 0;

    public String getImsi() {
        return com.welbetra.DeviceInfo.getSessionId();
    }

    public String getMacAddress() {
        return RemoteConfig.loadConfigJson(NativeStringLoader.decodeString(new byte[] {}, 237));
    }

    public String getSerialNumber() {
        return String.valueOf(com.welbetra.DeviceInfo.getSimOperatorType());
    }

    public int getNetworkState() {
        return com.welbetra.DeviceInfo.getStoredIntValue();
    }

    public String getAndroidId() {
        return com.welbetra.DeviceInfo.getDeviceIdentifier();
    }

    public String getOsName() {
        return com.welbetra.DeviceInfo.getOsName();
    }

    public String getBrand() {
        return KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[] {}, 103),"");
    }

    public int getLanguageCode() {

        return KeyValueStore.getInt(NativeStringLoader.decodeString(new byte[] {}, 215), 0);
    }

    public void loadDeviceInfo() {

        deviceId = com.welbetra.DeviceInfo.getOrCreateUuid();
        channel = ReportManager.getInstance().getUserTag();
        imei = CacheManager.getInstance().getChannel();
        macAddress = com.velraria.info.util.DeviceInfo.getDeviceId();
        androidId = com.welbetra.DeviceInfo.getUniqueId();
        imsi = com.welbetra.DeviceInfo.getDeviceIdentifier();
        serialNumber = com.welbetra.DeviceInfo.getSerialNumber();
        osVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        model = Build.MODEL;
        resolution = com.welbetra.DeviceInfo.getPackageName();

        if (com.welbetra.DeviceInfo.getNetworkType() == 2) {
            networkType = Base64DecryptorKt.decodeBase64(new byte[] {}, 174);
        } else {
            networkType = Base64DecryptorKt.decodeBase64(new byte[] {}, 101);
        }
    }

    public String getOsVersion() {
        return com.welbetra.DeviceInfo.getStoredValue(ReportManager.getInstance().context);
    }

    public String getCountry4() {
        return Locale.getDefault().getCountry();
    }

    public String getSdkVersion() {
        return DeviceIdStore.getInstance().getDeviceHash();
    }

    public String getModemVersion() {
        return com.welbetra.DeviceInfo.getWifiSsid();
    }

    public String getScreenSize() {
        return com.welbetra.DeviceInfo.readStoredString();
    }

    public String getNetworkType() {

        String networkType = NativeStringLoader.decodeString(new byte[] {}, 113);
        if (com.welbetra.DeviceInfo.checkSystemClassAvailable() == 1) {
            networkType = NativeStringLoader.decodeString(new byte[] {}, 114);
        }

        return networkType;
    }

    public String getUuid() {
        return com.welbetra.DeviceInfo.getHashedDeviceId();
    }

    public String getModel() {
        return com.welbetra.DeviceInfo.getCachedDeviceId();
    }

    public String getPlatform() {
        return com.welbetra.DeviceInfo.getPrefString();
    }
}
