/*
 * Converts a FeedSlideConf, which holds an int maximum and minimum range, to and from a JSONObject
 * under the JsonParser2 contract. Both interface methods cast the model and delegate to static
 * helpers. Their key names are produced at run time by NativeStringLoader.decodeString or
 * decodeBase64.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class FeedSlideConfParser implements JsonParser2 {



    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseFeedSlideConf((FeedSlideConf) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toFeedSlideJson((FeedSlideConf) obj, jSONObject);
    }

    private static void parseFeedSlideConf(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Nothing checks that minRange is at most maxRange; both are stored as read, and a missing
        // key gives 0.
        feedSlideConf.maxRange = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 214));
        feedSlideConf.minRange = jSONObject.optInt(NativeStringLoader.decodeString(new byte[]{}, 239));
    }






    private static JSONObject toFeedSlideJson(FeedSlideConf feedSlideConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero bound is left out of the output, so a max of 0 and a min of 0 yield an empty
        // object when none was passed in.
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jSONObject, NativeStringLoader.decodeString(new byte[]{}, 184), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 240), feedSlideConf.minRange);
        }
        return jSONObject;
    }
}
