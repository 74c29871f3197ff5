package com.game.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;

import java.util.HashMap;

import app.ads.bridge.AdSdkBridge;
import app.network.util.MetaDataReader;
import app.assetloader.LogUtil;
import analytics.events.AbstractAnalytics;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class AnalyticsSdk extends AbstractAnalytics {

    private String TAG = Base64DecryptorKt.decodeBase64(new byte[]{}, 0);

    private boolean launched = false;

    private boolean inited = false;

    private void initSDK() {
        try {
            String app_id = MetaDataReader.INSTANCE.getMetaData(AdSdkBridge.getInstance().getContext(), Base64DecryptorKt.decodeBase64(new byte[]{}, 80), "");
            if (app_id.length() > 0) {

                boolean is_debug = (DeviceInfo.getStoredIntValue() == 1);

                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 4) + is_debug);

                InitConfig config = new InitConfig(app_id, NativeStringLoader.decodeString(new byte[]{}, 177));
                config.setUriConfig(0);
                config.setLogEnable(is_debug);
                config.setEnablePlay(true);
                config.setLogger(new ILogger() {

                    @Override public void log(String s, Throwable throwable) {
                        StringBuilderUtil.logAppended(new byte[]{}, 45, new StringBuilder(), s, TAG);
                    }
                });
                BDConvert.getInstance().init(AdSdkBridge.getInstance().getContext(), AppLog.getInstance());
                AppLog.init(AdSdkBridge.getInstance().getContext(), config);
                launched = true;
            } else {
                Log.e(TAG, NativeStringLoader.decodeString(new byte[]{}, 123));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void event(Context ctx, String eventName, String eventParam) {
    }

    @Override public void event(Context ctx, String eventName) {
    }

    @Override public void pay(double quality, double price, int num) {
    }

    @Override public void pay(double quality, String name, int category, double price, int num) {
    }

    @Override public void event(Context ctx, String eventName, HashMap<String, String> map) {
    }

    @Override public boolean init(Context context) {
        if (!inited) {
            inited = true;
            initSDK();
        }
        return true;
    }

    @Override public void onCreate(Activity activity) {
    }

    @Override public void onResume(Activity activity) {
        if (launched) {
            AppLog.onResume(activity);
        }
    }

    @Override public void onPause(Activity activity) {
        if (launched) {
            AppLog.onPause(activity);
        }
    }

    @Override public void onDestroy(Activity activity) {
    }

    @Override public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

}
