package app.core.bridge;

import android.content.Context;

import com.welbetra.DeviceInfo;

import app.ads.bridge.AdSdkBridge;
import app.assetloader.EncryptedAssetLoader;

public class NativeHelper {
    public static int getAppId() {
        return AdSdkBridge.getInstance6().getAppId();
    }

    public static Context getContext() {
        return AdSdkBridge.getInstance6().getContext();
    }

    public static String getData(String key) {
        return EncryptedAssetLoader.readData(getContext(), key);
    }

    public static String getPid() {
        return DeviceInfo.getAndroidId2();
    }
    public static void init(String name) {
        System.loadLibrary(name);
    }
}
