/*
 * Converts an ActivityInfo to and from a JSONObject as its JsonParser2 implementation, covering
 * two int fields, actTypeId and sceneTypeId. parseJson and toJson cast the JsonModel and delegate
 * to static helpers. Each JSON key is produced at run time by a decodeBase64 call rather than
 * written as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        // Passing any other JsonModel subtype here fails with a ClassCastException.
        parseActivityInfo((ActivityInfo) obj, jSONObject);

    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toActivityJson((ActivityInfo) obj, jSONObject);

    }


    private static void parseActivityInfo(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value can't be read as a number, so an
        // absent field leaves the model at 0 instead of failing.
        activityInfo.actTypeId = jSONObject.optInt(decodeBase64(new byte[]{}, 225));
        activityInfo.sceneTypeId = jSONObject.optInt(decodeBase64(new byte[]{}, 55));
    }






    private static JSONObject toActivityJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero field is left out of the output, which matches the 0 that optInt gives back for a
        // missing key.
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 211), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, decodeBase64(new byte[]{}, 130), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }
}
