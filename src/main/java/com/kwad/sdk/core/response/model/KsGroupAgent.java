/*
 * Builds and sends per-ad report data from an incoming ad response JSON. afterToJson2 picks one
 * entry from the response's ad-info list, reads its text, asset and type fields, derives a
 * completeness code and stores the result as a map in hashMaps under the response's ad key.
 * setAdType fills adTypeMap, which afterToJson2 reads, so it must run first for the ad type to
 * appear in the stored map. tjEvent and tjShowEvent later fetch that stored map by ad key, add an
 * event type or eCPM to it in place, and hand it to an analytics tracker or EventReporter. Both do
 * nothing for a key that afterToJson2 never stored.
 */
package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.report.config.ReportConfig;
import com.solvonix.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.bridge.AdSdkBridge;
import app.di.registry.ComponentRegistry;
import app.core.ads.tools.EventReporter;
import app.base.common.core.util.log.Logger;
import ad.core.overlay.AdRequest;
import app.crypto.StringDecoder;

import ad.express.banner.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KsGroupAgent {
    private static List<?> ksAdInfos = new ArrayList<>();

    /**
     * Maps each ad key to the field map built by afterToJson2. A later response with the same key
     * replaces the map, and the event methods mutate these maps directly, so values they add stay
     * for later events.
     */
    public static HashMap<String, HashMap> hashMaps = new HashMap<>();

    /**
     * Ad key to ad type, written by setAdType and read by getAdType when a response is processed.
     */
    public static HashMap<String, String> adTypeMap = new HashMap<>();

    public static void afterToJson2(JSONObject personal) {
        String adKey = personal.optString(NativeStringLoader.load(new byte[]{}, 141));
        String adInfoListJson = personal.optString(NativeStringLoader.load(new byte[]{}, 185));
        String logContent = NativeStringLoader.load(new byte[]{}, 53) + personal;
        // The whole input is written out before any parsing, so it is recorded even when the steps
        // below throw.
        FileUtils.writeChunked(StringDecoder.decode(new byte[]{}, 21), logContent);
        try {
            // An empty or malformed list string makes this constructor throw; the outer catch then
            // ends the method with nothing stored.
            JSONArray adInfos = new JSONArray(adInfoListJson);
            JSONObject ksAdInfo = null;
            // Stops at the first entry whose text contains the marker. If none matches, ksAdInfo
            // keeps the last entry, so it is null only for an empty array.
            for (int i = 0; i < adInfos.length(); i++) {
                ksAdInfo = adInfos.getJSONObject(i);
                if (ksAdInfo.toString().contains(StringDecoder.decode(new byte[]{}, 169))) {
                    break;
                }
            }
            if (ksAdInfo == null) return;

            // get throws if either key is absent, and the cast throws if the value is not an
            // object; either case aborts the whole method through the outer catch.
            JSONObject primaryInfo = ((JSONObject) (ksAdInfo.get(NativeStringLoader.load(new byte[]{}, 159))));
            JSONObject secondaryInfo = ((JSONObject) (ksAdInfo.get(StringDecoder.decode(new byte[]{}, 203))));
            String primaryText = null;
            try {
                primaryText = primaryInfo.optString(StringDecoder.decode(new byte[]{}, 87), "");
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String secondaryText = null;
            try {
                secondaryText = primaryInfo.optString(StringDecoder.decode(new byte[]{}, 166), "");
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String firstAsset = secondaryInfo.optString(NativeStringLoader.load(new byte[]{}, 202), null);
            String secondAsset = secondaryInfo.optString(StringDecoder.decode(new byte[]{}, 116), null);
            secondaryInfo.optString(NativeStringLoader.load(new byte[]{}, 64), null);
            personal.optString(StringDecoder.decode(new byte[]{}, 13));
            personal.optString(NativeStringLoader.load(new byte[]{}, 30));
            personal.optString(StringDecoder.decode(new byte[]{}, 165));
            personal.optString(NativeStringLoader.load(new byte[]{}, 113));

            try {
                primaryInfo.get(StringDecoder.decode(new byte[]{}, 67)).toString();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                primaryInfo.get(NativeStringLoader.load(new byte[]{}, 75)).toString();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            String typeValue = null;
            try {
                // If the key is missing, typeValue stays null, the error is printed, and
                // processing continues.
                typeValue = primaryInfo.get(NativeStringLoader.load(new byte[]{}, 235)).toString();
                Logger.d(NativeStringLoader.load(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 121) + typeValue);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // 0 when all fields are present, otherwise a code for the missing one (a later check overrides an earlier one)
            int i = 0;
            // Example: with primaryText set and both assets empty the code is 2, because the
            // second-asset check runs last; with only firstAsset empty it is 7.
            if (TextUtils.isEmpty(primaryText)) {
                i = 1;
            } else {
                if (TextUtils.isEmpty(firstAsset)) {
                    i = 7;
                }
                if (TextUtils.isEmpty(secondAsset)) {
                    i = 2;
                }
            }
            HashMap<String, Object> ksMap = new HashMap();
            ksMap.put(NativeStringLoader.load(new byte[]{}, 113), primaryText);
            ksMap.put(NativeStringLoader.load(new byte[]{}, 15), typeValue);
            ksMap.put(NativeStringLoader.load(new byte[]{}, 119), secondaryText);
            // Null when setAdType was never called for this key; HashMap stores the null value as
            // is.
            ksMap.put(NativeStringLoader.load(new byte[]{}, 166), getAdType(adKey));
            ksMap.put(NativeStringLoader.load(new byte[]{}, 211), i);
            ksMap.put(StringDecoder.decode(new byte[]{}, 3), adKey);

            hashMaps.put(adKey, ksMap);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private static String getAdType(String adKey) {
        return adTypeMap.get(adKey);
    }

    /**
     * Returns true only when the remote config is non-empty, parses, has the first key and holds 1
     * under the second. The presence check and the read use separately loaded keys, so a missing
     * read key throws JSONException, which is caught and leaves false. The config is loaded again
     * on every call.
     */
    private static boolean isReportData() {
        String configJson = RemoteConfig.loadConfigJson(NativeStringLoader.load(new byte[]{}, 169));
        boolean isReportData = false;
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject configObject = new JSONObject(configJson);
                if (configObject.has(NativeStringLoader.load(new byte[]{}, 220))) {
                    int reportFlag = configObject.getInt(NativeStringLoader.load(new byte[]{}, 121));
                    Logger.i(ReportConfig.TAG, StringDecoder.decode(new byte[]{}, 106) + reportFlag);
                    isReportData = reportFlag == 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.i(ReportConfig.TAG, StringDecoder.decode(new byte[]{}, 144));
        }
        return isReportData;
    }

    public static void setAdType(String adId, String adType) {
        adTypeMap.put(adId, adType);
    }

    public static void tjEvent(String adKey, String eventType, int payout) {

        HashMap map = hashMaps.get(adKey);
        // Reporting is gated on remote config and on a map stored earlier by afterToJson2.
        if (!isReportData() || map == null) {
            return;
        }

        // Written into the shared stored map, so the event type also remains in it for later
        // tjShowEvent reports.
        map.put(NativeStringLoader.load(new byte[]{}, 221), eventType);
        if (ComponentRegistry.analyticsTracker == null || map.size() == 0) return;
        Logger.d(ReportConfig.TAG, NativeStringLoader.load(new byte[]{}, 169) + map);
        ComponentRegistry.analyticsTracker.trackEvent(AdSdkBridge.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 4), map);
    }

    /**
     * Unlike tjEvent, this does not check isReportData. The eCPM is added to the stored map, so
     * later tjEvent sends carry it as well.
     */
    public static void tjShowEvent(AdRequest ad) {
        HashMap map = hashMaps.get(String.valueOf(ad.getAdKey()));
        if (map != null) {
            Integer value = ad.getEcpm();
            map.put(StringDecoder.decode(new byte[]{}, 158), value);
            Logger.d(ReportConfig.TAG, NativeStringLoader.load(new byte[]{}, 118) + map);
            EventReporter.reportEvent(NativeStringLoader.load(new byte[]{}, 104), map);
        }
    }
}
