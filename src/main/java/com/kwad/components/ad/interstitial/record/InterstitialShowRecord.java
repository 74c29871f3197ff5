package com.kwad.components.ad.interstitial.record;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.utils.SpUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class InterstitialShowRecord extends JsonModel {
    public long timestamp = -1;
    public int showCount = 0;
    public int closeCount = 0;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(NativeStringLoader.decodeString(new byte[]{}, 222));

    public static void recordShow(Context context) {
        String str = SpUtils.getInterstitialShowRecord();

        InterstitialShowRecord info = new InterstitialShowRecord();
        if (TextUtils.isEmpty(str)) {
            info.showCount = 1;
            info.timestamp = System.currentTimeMillis();
            SpUtils.saveInterstitialShowRecord(context, info.toJson().toString());
        } else {
            try {
                JSONObject json = new JSONObject(str);
                info.parseJson(json);
                // A new day starts both counts over.
                if (isSameDay(info.timestamp, System.currentTimeMillis())) {
                    info.showCount++;
                } else {
                    info.showCount = 1;
                    info.closeCount = 0;
                    info.timestamp = System.currentTimeMillis();
                }
                SpUtils.saveInterstitialShowRecord(context, info.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
    }

    public static void recordClose(Context context) {
        String str = SpUtils.getInterstitialShowRecord();

        InterstitialShowRecord info = new InterstitialShowRecord();
        if (TextUtils.isEmpty(str)) {
            info.closeCount = 1;
            info.timestamp = System.currentTimeMillis();
            SpUtils.saveInterstitialShowRecord(context, info.toJson().toString());
        } else {
            try {
                JSONObject json = new JSONObject(str);
                info.parseJson(json);
                if (isSameDay(info.timestamp, System.currentTimeMillis())) {
                    info.closeCount++;
                } else {
                    info.closeCount = 1;
                    info.showCount = 0;
                    info.timestamp = System.currentTimeMillis();
                }
                SpUtils.saveInterstitialShowRecord(context, info.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
    }

    // Compares the two times by their formatted date.
    private static boolean isSameDay(long time1, long time2) {
        if (time1 <= 0 || time2 <= 0) return false;
        try {
            String date1 = dateFormat.format(new Date(time1));
            String date2 = dateFormat.format(new Date(time2));
            return date1.equals(date2);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return false;
        }
    }

    public static int getShowCount() {
        String str = SpUtils.getInterstitialShowRecord();
        if (TextUtils.isEmpty(str)) return 0;
        InterstitialShowRecord info = new InterstitialShowRecord();
        try {
            JSONObject json = new JSONObject(str);
            info.parseJson(json);
            return isSameDay(info.timestamp, System.currentTimeMillis()) ? info.showCount : 0;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getCloseCount() {
        String str = SpUtils.getInterstitialShowRecord();
        if (TextUtils.isEmpty(str)) return 0;
        InterstitialShowRecord info = new InterstitialShowRecord();
        try {
            JSONObject json = new JSONObject(str);
            info.parseJson(json);
            return isSameDay(info.timestamp, System.currentTimeMillis()) ? info.closeCount : 0;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }
}
