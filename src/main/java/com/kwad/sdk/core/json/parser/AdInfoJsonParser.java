/*
 * Converts between AdInfo models and org.json objects in both directions: parseJson and toJson
 * cast the incoming JsonModel to AdInfo and delegate to two private static helpers. Reading
 * replaces each nested model of the AdInfo with a new instance and lets that instance parse its
 * own sub-object, while scalar fields are read with JSONObject's opt getters, so absent keys
 * become defaults. Writing hands nested models to JsonUtils.putModel and writes scalars through
 * JsonUtils.putValue only when they differ from their default. Every key is produced at runtime by
 * a decodeString or decodeBase64 call rather than written as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdCouponReceiveParam;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

/**
 * Holds no fields, so one instance can serve any number of AdInfo objects.
 */
public final class AdInfoJsonParser implements JsonParser2
{
    /**
     * Casts to AdInfo without a check, so passing any other JsonModel throws ClassCastException
     * before parsing starts.
     */
    @Override
    public final void parseJson( JsonModel object, JSONObject json )
    {
        parseAdInfo( (AdInfo)object, json);
    }

    /**
     * Uses the same unchecked cast as parseJson and returns whatever toJsonAdInfo returns, which
     * is the given json itself when it is non-null.
     */
    @Override
    public final JSONObject toJson( JsonModel object, JSONObject json)
    {
        return toJsonAdInfo( (AdInfo)object, json);
    }

    /**
     * Fills adInfo in place from json. A null json is a no-op that leaves every field as it was.
     * Otherwise each nested model field is overwritten with a fresh object, so state from an
     * earlier parse of the same AdInfo is discarded rather than merged.
     */
    private static void parseAdInfo(AdInfo adInfo, JSONObject json)
    {
        if (json == null)
        {
            return;
        }
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        // optJSONObject returns null when the key is missing or its value is not an object, so the
        // nested parseJson receives null in that case; the fresh AdBaseInfo is assigned either
        // way.
        adInfo.adBaseInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},210)));
        
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},167)));
        
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},158)));
        
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},23)));
        // The list is always replaced, so a missing or non-array value leaves an empty list rather
        // than null.
        adInfo.adTrackInfoList = new ArrayList<AdInfo.AdTrackInfo>();
        JSONArray adTrackInfoListArray = json.optJSONArray(decodeString(new byte[]{},16));
        if (adTrackInfoListArray != null)
        {
            for (int i = 0; i < adTrackInfoListArray.length(); i++) {
                // An element that is not a JSON object yields null from optJSONObject, but an
                // entry is still added, so the list length always equals the array length; for
                // example, a three-element array gives three AdTrackInfo entries.
                AdInfo.AdTrackInfo adAdTrackInfo = new AdInfo.AdTrackInfo();
                adAdTrackInfo.parseJson(adTrackInfoListArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adAdTrackInfo);
            }
        }
        
        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},231)));
        
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(json.optJSONObject(decodeString(new byte[]{},68)));
        
        adInfo.adCouponReceiveParam = new AdCouponReceiveParam();
        adInfo.adCouponReceiveParam.parseJson(json.optJSONObject(decodeString(new byte[]{},53)));
        
        // optInt and optLong return 0 when the key is absent or its value cannot be coerced to a
        // number, and optBoolean returns false, which matches the defaults that toJsonAdInfo
        // leaves out.
        adInfo.status = json.optInt(decodeString(new byte[]{},126));
        adInfo.progress = json.optInt(decodeString(new byte[]{},169));
        adInfo.soFarBytes = json.optLong(decodeBase64(new byte[]{},150));
        adInfo.totalBytes = json.optLong(decodeString(new byte[]{},70));
        adInfo.downloadFilePath = json.optString(decodeString(new byte[]{},14));
        // optString turns a JSON null into the text of JSONObject.NULL.toString(), so that text is
        // mapped back to an empty string; a real string value with the same text is cleared the
        // same way.
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath))
        {
            adInfo.downloadFilePath = "";
        }
        
        adInfo.downloadId = json.optString(decodeBase64(new byte[]{},115));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId))
        {
            adInfo.downloadId = "";
        }
        
        adInfo.mStartDownloadTime = json.optLong(decodeBase64(new byte[]{},5));
        adInfo.isAllowVideoAutoPlay = json.optBoolean(decodeBase64(new byte[]{},6));
        adInfo.convertCount = json.optInt(decodeBase64(new byte[]{},216));
        adInfo.ksUaPattern = json.optBoolean(decodeString(new byte[]{},113));
        adInfo.unionMark = json.optBoolean(decodeBase64(new byte[]{},254));
        
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},235)));
        
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},109)));
        
        adInfo.adBannerInfo = new AdInfo.AdBannerInfo();
        adInfo.adBannerInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},202)));
        
        adInfo.adDrawInfo = new AdInfo.AdDrawInfo();
        adInfo.adDrawInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},187)));
        
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},62)));
        
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(json.optJSONObject(decodeString(new byte[]{},205)));
        
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},72)));
        
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},68)));
        // serverExt gets the same null-text normalisation as downloadFilePath and downloadId.
        adInfo.serverExt = json.optString(decodeString(new byte[]{},154));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt))
        {
            adInfo.serverExt = "";
        }
        
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},40)));
        
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},35)));
        
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},222)));
        
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},95)));
        
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(json.optJSONObject(decodeString(new byte[]{},131)));
        adInfo.ocpcActionType = json.optInt(decodeString(new byte[]{},173));
        
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(json.optJSONObject(decodeBase64(new byte[]{},195)));
        // trace is the last field read and is normalised like the other strings, so after a
        // non-null parse it is never the null text.
        adInfo.trace = json.optString(decodeBase64(new byte[]{},212));
        if (JSONObject.NULL.toString().equals(adInfo.trace))
        {
            adInfo.trace = "";
        }
    }

    /**
     * Writes adInfo into json and creates a new JSONObject only when json is null. A non-null
     * argument is mutated and handed back as the same instance, so keys that this method does not
     * write stay as they were.
     */
    private static JSONObject toJsonAdInfo(AdInfo adInfo, JSONObject json)
    {
        if (json == null)
        {
            json = new JSONObject();
        }
        // Nested models are passed to JsonUtils.putModel with no null or emptiness check; how a
        // null model is handled rests with JsonUtils.
        JsonUtils.putModel(json, decodeString(new byte[]{},81), adInfo.adBaseInfo);
        JsonUtils.putModel(json, decodeString(new byte[]{},5), adInfo.advertiserInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},52), adInfo.adConversionInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},114), adInfo.adMaterialInfo);
        // The track list goes through putValue without an emptiness check, unlike the scalar
        // fields below.
        JsonUtils.putValue(json, decodeBase64(new byte[]{},0), adInfo.adTrackInfoList);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},91), adInfo.downloadSafeInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},55), adInfo.unDownloadConf);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},44), adInfo.adCouponReceiveParam);
        // Scalars are written only when they differ from their default (0, false, or a null or
        // empty string), so an untouched AdInfo produces only the nested-model and track-list
        // entries; for example, status 0 adds no key while status 2 does.
        if (adInfo.status != 0)
        {
            JsonUtils.putValue(json, decodeBase64(new byte[]{},121), adInfo.status);
        }
        if (adInfo.progress != 0)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},37), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},248), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},239), adInfo.totalBytes);
        }
        // Both null and empty strings are skipped, which is the write-side counterpart of the
        // null-text-to-empty mapping in parseAdInfo.
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals(""))
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},25), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals(""))
        {
            JsonUtils.putValue(json, decodeBase64(new byte[]{},90), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0)
        {
            JsonUtils.putValue(json, decodeBase64(new byte[]{},35), adInfo.mStartDownloadTime);
        }
        // Booleans are written only when true, so whenever one of these keys is present its stored
        // value is true.
        if (adInfo.isAllowVideoAutoPlay)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},16), adInfo.isAllowVideoAutoPlay);
        }
        if (adInfo.convertCount != 0)
        {
            JsonUtils.putValue(json, decodeBase64(new byte[]{},237), adInfo.convertCount);
        }
        if (adInfo.ksUaPattern)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},221), adInfo.ksUaPattern);
        }
        if (adInfo.unionMark)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},109), adInfo.unionMark);
        }
        JsonUtils.putModel(json, decodeBase64(new byte[]{},158), adInfo.adPreloadInfo);
        JsonUtils.putModel(json, decodeString(new byte[]{},67), adInfo.adSplashInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},217), adInfo.adBannerInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},180), adInfo.adDrawInfo);
        JsonUtils.putModel(json, decodeString(new byte[]{},80), adInfo.adStyleInfo);
        JsonUtils.putModel(json, decodeString(new byte[]{},4), adInfo.adStyleInfo2);
        JsonUtils.putModel(json, decodeString(new byte[]{},22), adInfo.adAggregateInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},153), adInfo.adRewardInfo);
        if (adInfo.serverExt != null && !adInfo.serverExt.equals(""))
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},230), adInfo.serverExt);
        }
        JsonUtils.putModel(json, decodeBase64(new byte[]{},6), adInfo.adStyleConfInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},245), adInfo.fullScreenVideoInfo);
        JsonUtils.putModel(json, decodeString(new byte[]{},178), adInfo.adFeedInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},19), adInfo.adInsertScreenInfo);
        JsonUtils.putModel(json, decodeBase64(new byte[]{},97), adInfo.adProductInfo);
        // ocpcActionType follows the same nonzero rule as the other integer fields.
        if (adInfo.ocpcActionType != 0)
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},71), adInfo.ocpcActionType);
        }
        JsonUtils.putModel(json, decodeBase64(new byte[]{},194), adInfo.adMatrixInfo);
        if (adInfo.trace != null && !adInfo.trace.equals(""))
        {
            JsonUtils.putValue(json, decodeString(new byte[]{},42), adInfo.trace);
        }
        // Returns the object that was filled, whether it was passed in or created above.
        return json;
    }

}
