/*
 * Converts a FeedWebViewInfo between the model and a JSONObject. The model has three strings
 * (event, url, scene id), a millisecond duration and an int time type. parseJson and toJson cast
 * the model and delegate to static helpers. Reading turns missing and JSON-null strings into empty
 * text, and writing leaves out empty strings and zero numbers. Keys are decoded at run time rather
 * than written as literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class FeedWebViewInfoParser implements JsonParser2 {



    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseFeedWebViewInfo((FeedWebViewInfo) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toFeedWebViewJson((FeedWebViewInfo) obj, jSONObject);
    }

    /**
     * Returns without touching the model for a null object; otherwise every field is overwritten,
     * even those whose keys are absent.
     */
    private static void parseFeedWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedWebViewInfo.event = jSONObject.optString(decodeBase64(new byte[]{}, 140));
        // optString gives "null" for an explicit JSON null, so each string field is reset to empty
        // text when it reads exactly that.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jSONObject.optString(NativeStringLoader.decodeString(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jSONObject.optString(decodeBase64(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read as a long, so values above the int range are kept; a missing or
        // non-numeric value yields 0.
        feedWebViewInfo.durationMs = jSONObject.optLong(NativeStringLoader.decodeString(new byte[]{}, 81));
        feedWebViewInfo.timeType = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 33));
    }






    private static JSONObject toFeedWebViewJson(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty string field is omitted from the output, so a model parsed from sparse
        // JSON does not add empty keys.
        if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 182), feedWebViewInfo.event);
        }
        if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 255), feedWebViewInfo.url);
        }
        if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 83), feedWebViewInfo.sceneId);
        }
        // Numeric fields are written only when non-zero, so a durationMs of 0 or a timeType of 0
        // produces no key.
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 153), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 123), feedWebViewInfo.timeType);
        }
        return jSONObject;
    }
}
