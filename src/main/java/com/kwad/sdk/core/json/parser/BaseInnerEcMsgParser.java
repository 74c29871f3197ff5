/*
 * Reads and writes the four fields shared by inner e-commerce log messages: ad style, material
 * type, user id and status. It uses the same pattern as its sibling parsers. parseJson casts the
 * model and overwrites each field from the JSONObject. toJson adds only fields that hold a
 * non-default value. The model type is fixed by the cast, so passing any other JsonModel throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import app.crypto.Base64DecryptorKt;
import com.kwad.components.core.innerEc.logger.BaseInnerEcMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class BaseInnerEcMsgParser implements JsonParser2 {
    private static void fromJson(BaseInnerEcMsg baseInnerEcMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each numeric field uses optInt, which gives 0 when the key is missing or cannot be read
        // as a number, so any earlier value is replaced.
        baseInnerEcMsg.adStyle = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 205));
        baseInnerEcMsg.materialType = jsonObject.optInt(Base64DecryptorKt.decodeBase64(new byte[0], 12));
        baseInnerEcMsg.userId = jsonObject.optString(NativeStringLoader.decodeString(new byte[0], 153));
        // A JSON null comes back from optString as the text "null" and is turned into an empty
        // userId, so no field here is left holding that text.
        if (JSONObject.NULL.toString().equals(baseInnerEcMsg.userId)) {
            baseInnerEcMsg.userId = "";
        }
        baseInnerEcMsg.status = jsonObject.optInt(NativeStringLoader.decodeString(new byte[0], 206));
    }

    /**
     * Fields are written in the order they are read. A zero adStyle, materialType or status, or a
     * null or empty userId, is left out. For example, a message with only status 3 set gives an
     * object with one key.
     */
    private static JSONObject toJson(BaseInnerEcMsg baseInnerEcMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (baseInnerEcMsg.adStyle != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 180), baseInnerEcMsg.adStyle);
        }
        if (baseInnerEcMsg.materialType != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 214), baseInnerEcMsg.materialType);
        }
        String userId = baseInnerEcMsg.userId;
        if (userId != null && !userId.equals("")) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 218), baseInnerEcMsg.userId);
        }
        if (baseInnerEcMsg.status != 0) {
            JsonUtils.putValue(jsonObject, NativeStringLoader.decodeString(new byte[0], 239), baseInnerEcMsg.status);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fromJson((BaseInnerEcMsg) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((BaseInnerEcMsg) jsonModel, jsonObject);
    }
}
