/*
 * Maps a FeedPageInfo to and from a JSONObject. The model is a flat record of status codes,
 * counts, durations, render types and strings, plus a list of FeedPageItem entries. parseJson and
 * toJson cast the model and hand off to two static helpers, which read or write one key per field.
 * Each key string comes at run time from either decodeBase64 or NativeStringLoader.decodeString.
 * Reading tolerates missing keys by falling back to 0 or an empty string, and writing drops zero
 * numbers and empty strings, except for the material list, which is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonParser2 {



    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseFeedPageInfo((FeedPageInfo) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toFeedPageJson((FeedPageInfo) obj, jSONObject);
    }

    /**
     * A null input returns at once and leaves every field, including materialInfoList, as it was.
     * Otherwise all fields are overwritten, so values absent from the JSON become 0 or empty.
     */
    private static void parseFeedPageInfo(FeedPageInfo feedPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedPageInfo.status = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 191));
        feedPageInfo.loadStatus = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 173));
        feedPageInfo.adNum = jSONObject.optInt(decodeBase64(new byte[]{}, 123));
        feedPageInfo.type = jSONObject.optInt(decodeBase64(new byte[]{}, 27));
        // loadType and the duration fields are read with optLong, so values beyond the int range
        // survive; a missing key gives 0L.
        feedPageInfo.loadType = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 43));
        feedPageInfo.loadDataDuration = jSONObject.optLong(decodeBase64(new byte[]{}, 38));
        feedPageInfo.resourceLoadDuration = jSONObject.optLong(decodeBase64(new byte[]{}, 125));
        feedPageInfo.materialType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 237));
        feedPageInfo.materialUrl = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 206));
        // org.json reports an explicit JSON null through optString as the text "null". This check
        // turns that, and a real "null" string, into an empty string, so the field matches the
        // missing-key case.
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 86));
        feedPageInfo.renderType = jSONObject.optInt(decodeBase64(new byte[]{}, 68));
        feedPageInfo.expectedRenderType = jSONObject.optInt(decodeBase64(new byte[]{}, 244));
        feedPageInfo.convertDuration = jSONObject.optLong(decodeBase64(new byte[]{}, 201));
        feedPageInfo.extMsg = jSONObject.optString(decodeBase64(new byte[]{}, 83));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = jSONObject.optInt(decodeBase64(new byte[]{}, 63));
        // The list is replaced with a new empty ArrayList before reading, so a missing or
        // non-array value yields an empty list rather than a stale or null one.
        feedPageInfo.materialInfoList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 52));
        if (optJSONArray != null) {
            // Each array entry becomes one FeedPageItem, kept in array order. optJSONObject
            // returns null for an entry that is not an object; that null is passed to the item's
            // parseJson, and the item is still added.
            for (int i = 0; i < optJSONArray.length(); i++) {
                BaseJsonModel feedPageItem = new FeedPageInfo.FeedPageItem();
                feedPageItem.parseJson(optJSONArray.optJSONObject(i));
                ((List) feedPageInfo.materialInfoList).add(feedPageItem);
            }
        }
    }






    /**
     * When the caller passes an object, this method writes into it and leaves keys it does not set
     * in place; with null, a new object is created and returned.
     */
    private static JSONObject toFeedPageJson(FeedPageInfo feedPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero. For example, a status of 0 or a
        // loadType of 0L is simply absent from the output rather than written as 0.
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 202), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 48), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 190), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 192), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 57), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 122), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 24), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 83), feedPageInfo.materialType);
        }
        // Strings are skipped when null or empty, mirroring how parsing maps missing and JSON-null
        // values to an empty string.
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 150), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 205), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 177), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 65), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 230), feedPageInfo.convertDuration);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 181), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 196), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 148), feedPageInfo.callbackType);
        }

        // The material list is written with no null or empty check, so this key goes to putValue
        // on every call, even for an empty list.
        JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 193), feedPageInfo.materialInfoList);
        return jSONObject;
    }
}
