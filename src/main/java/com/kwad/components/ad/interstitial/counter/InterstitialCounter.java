/*
 * Keeps a per-day show counter persisted as one JSON string through SpUtils. recordShow reads the
 * stored string and parses it into an InterstitialCounter. It then either increments the count or
 * restarts it at 1 with the current time, and writes it back. getCount reads the same string and
 * returns the count only when its timestamp falls on today. Both rely on isSameDay, which compares
 * two times by their text under the shared date format.
 */
package com.kwad.components.ad.interstitial.counter;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

@KsJson
public class InterstitialCounter extends JsonModel {
    /**
     * Set when a day's count starts and left unchanged by later increments, so it marks the first
     * show of that day. It is -1 until then, and isSameDay treats that as no day.
     */
    public long timestamp = -1;
    public int count = 0;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 52));

    public static void recordShow(Context context) {
        String str = SpUtils.getInterstitialCounter();

        InterstitialCounter info = new InterstitialCounter();
        if (TextUtils.isEmpty(str)) {
            info.count = 1;
            info.timestamp = System.currentTimeMillis();
            SpUtils.saveInterstitialCounter(context, info.toJson().toString());
        } else {
            try {
                JSONObject json = new JSONObject(str);
                info.parseJson(json);
                // Example: a stored count of 2 from today becomes 3 and keeps the old timestamp; a
                // count from yesterday becomes 1 with the current time. If parsing throws, nothing
                // is saved.
                if (isSameDay(info.timestamp, System.currentTimeMillis())) {
                    info.count++;
                } else {
                    info.count = 1;
                    info.timestamp = System.currentTimeMillis();
                }
                SpUtils.saveInterstitialCounter(context, info.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
    }

    // Compares the two times by their formatted date.
    private static boolean isSameDay(long time1, long time2) {
        // Zero or negative times, such as the -1 default, never match, so a record without a real
        // timestamp always restarts at 1.
        if (time1 <= 0 || time2 <= 0) return false;
        try {
            String date1 = dateFormat.format(new Date(time1));
            String date2 = dateFormat.format(new Date(time2));
            return date1.equals(date2);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return false;
        }
    }

    // Counts from an earlier day are reported as 0.
    public static int getCount() {
        String str = SpUtils.getInterstitialCounter();
        if (TextUtils.isEmpty(str)) return 0;
        InterstitialCounter info = new InterstitialCounter();
        try {
            JSONObject json = new JSONObject(str);
            info.parseJson(json);
            return isSameDay(info.timestamp, System.currentTimeMillis()) ? info.count : 0;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return 0;
        }
    }
}
