/*
 * Reads and writes the three integer settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo to
 * and from a JSONObject, under the JsonParser2 contract. parseJson and toJson only cast the
 * generic JsonModel and hand off to private static helpers, so any other model type fails with
 * ClassCastException. Each JSON key name is produced at run time by a NativeStringLoader or
 * Base64DecryptorKt call rather than written as a literal.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class DetailCommonInfoJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        readDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, object);
    }

    /**
     * optInt yields 0 for an absent or non-numeric key, so reading a partial object resets each
     * missing field to 0; a null object leaves the model untouched.
     */
    private static void readDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo model, JSONObject object) {
        if (object == null) {
            return;
        }
        model.middleEndcardShowTime = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 184));
        model.rewardFullClickSwitch = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 74));
        model.rewardInteractionType = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 254));
    }

    /**
     * Fields equal to 0 are skipped, matching optInt's default, so an all-zero model produces an
     * empty object; keys are added to the caller's object, or to a new one when null.
     */
    private static JSONObject writeDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo model, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (model.middleEndcardShowTime != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 218), model.middleEndcardShowTime);
        }
        if (model.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 150), model.rewardFullClickSwitch);
        }
        if (model.rewardInteractionType != 0) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 130), model.rewardInteractionType);
        }
        return object;
    }
}
