/*
 * Collects fields from an ad JSON payload, keeps them as pending report data, and forwards that
 * data to analytics when an ad request is made and shown. emSong logs the payload and reads
 * several string fields. It sets the shared static map1 only when an image URL or a second URL
 * field is present, and otherwise clears it. tjEvent then adds request details to map1, files it
 * in common_maps under the request id and, if remote config allows, sends it to the analytics
 * tracker. tjShowEvent later looks that map up by id and forwards it, so for one request the calls
 * must run as emSong, then tjEvent, then tjShowEvent.
 */
package com.baidu.mobads.sdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.solvonix.BaiduAdAdapter;
import com.solvonix.RemoteConfig;

import java.util.HashMap;

import ad.core.overlay.AdRequest;
import app.ads.bridge.AdSdkBridge;
import app.assetloader.EventForwarder;
import app.assetloader.LogUtil;
import app.di.registry.ComponentRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    /**
     * Report maps keyed by the string form of the request id; tjEvent fills them and tjShowEvent
     * reads them, and nothing here ever removes an entry.
     */
    private static HashMap<String,HashMap> common_maps =new HashMap<String,HashMap>();
    /**
     * Pending data from the latest emSong call, or null when that payload had neither URL; tjEvent
     * reads it and adds to it.
     */
    public static HashMap map1;


    public static void emSong(JSONObject jsonObject)
    {
        String message = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 178) + jsonObject;
        String tagPrefix = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 246);
        int i;
        // Long messages are logged in chunks of 4000 characters
        if (message.length() > 4000)
        {
            // For a 9500-character message, chunks start at 0, 4000 and 8000: the first two take
            // the full-size branch and the last covers 8000 to 9500 through the tail branch, each
            // tag built from tagPrefix plus the start index.
            for (i = 0; i < message.length(); i = i + 4000)
            {
                if (i + 4000 < message.length())
                {
                    Log.i(app.util.text.builder.StringBuilderUtil.decodeChunk(new byte[]{}, 195, app.util.text.builder.StringBuilderUtil.newBuilder(tagPrefix), i), message.substring(i, i + 4000));
                } else {
                    Log.i(app.util.text.builder.StringBuilderUtil.decodeTail(new byte[]{-109}, 159, app.util.text.builder.StringBuilderUtil.newBuilder(tagPrefix), i), message.substring(i, message.length()));
                }
            }
        } else
        {
            Log.i(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 252), message);
        }
        String title = jsonObject.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 111));
        String title_id = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 60));
        String image_url = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 148));
        // The value read here is discarded.
        jsonObject.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 26));
        String gp_url = jsonObject.optString(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 30));

        HashMap logMap = new HashMap();

        logMap.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 40),title_id);
        logMap.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 184),image_url);
        logMap.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 185),title);
        // Cleared first so that a payload without URLs leaves no stale data from an earlier
        // payload for tjEvent to pick up.
        map1 = null;

        if (TextUtils.isEmpty(image_url) && TextUtils.isEmpty(gp_url)) {
            LogUtil.logDebugMessage(BaiduAdAdapter.TAG,app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 237) + logMap);
        }else {
            map1 = logMap;
        }
    }


        /**
         * Reads a remote config JSON and returns true only when the field read holds the integer
         * 1; an empty config, a missing field or a JSON error all give false.
         */
        private static boolean isReportData() {
            String json = RemoteConfig.loadConfigJson(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 86));
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 74))) {
                        int report = jsonObject.getInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 183));
                        LogUtil.logDebugWithStack(BaiduAdAdapter.TAG,app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 158) + report);
                        return report == 1 ;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {LogUtil.logDebugWithStack(BaiduAdAdapter.TAG,com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 208));}
            return false;
        }


        public static void tjEvent(AdRequest adRequest, String slotid){

        // Does nothing when the latest emSong cleared map1.
        if (Inspent.map1 != null) {

            String id = String.valueOf(adRequest.getId());
            Inspent.map1.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 165), id);
            String type = adRequest.getType();
            Inspent.map1.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 221), type);
            Inspent.map1.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 60), slotid);
            Inspent.map1.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 5), 0);
            // Stores the map object itself, not a copy, so a second tjEvent before the next emSong
            // would overwrite fields in this same map and file it under another id as well.
            common_maps.put(id, Inspent.map1);

            // Reporting also needs a registered tracker; without one the data is only kept in
            // common_maps.
            if (Inspent.isReportData()) {
                if (ComponentRegistry.analyticsTracker != null){
                    ComponentRegistry.analyticsTracker.trackEvent(AdSdkBridge.getInstance6().getApplication(),app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 18),Inspent.map1);
                }
            }
        }

    }


    public static void tjShowEvent(AdRequest adRequest)
    {
        // This is null when tjEvent stored nothing for this id, and that null is passed on to
        // sendEvent as it is.
        HashMap hashMap = common_maps.get(String.valueOf(adRequest.getId()));
        EventForwarder.sendEvent(AdSdkBridge.getInstance6().getApplication(), com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 119), hashMap);
    }


}
