/*
 * Maps a matrix template model to and from JSON, covering its template URL, version text, numeric
 * version code and MD5 text. The read path copies each key into the model and turns any value that
 * comes back as the text "null" into "". The write path adds a key only for a non-empty string or
 * a non-zero version code, so a template that was never filled in serializes to an empty object.
 * Both directions go through the cast in the JsonParser2 methods to a static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class MatrixTemplateParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
        readMatrixTemplate((AdMatrixInfo.MatrixTemplate) model, json);
    }

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMatrixTemplate((AdMatrixInfo.MatrixTemplate) model, json);
    }

    /**
     * A null json returns early and keeps the model's current values. Otherwise all four fields
     * are replaced, each missing key giving "" or 0.
     */
    private static void readMatrixTemplate(AdMatrixInfo.MatrixTemplate object, JSONObject json) {

        if (json == null) {
            return;
        }

        object.templateUrl = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 29));
        // a JSON null comes back from optString as the text "null"
        if (json.NULL.toString().equals(object.templateUrl)) {
            object.templateUrl = "";
        }
        object.templateVersion = json.optString(NativeStringLoader.decodeString(new byte[]{}, 27));
        if (json.NULL.toString().equals(object.templateVersion)) {
            object.templateVersion = "";
        }
        // The version code is a long and is read with optLong. A missing key, or text that isn't a
        // number, leaves it 0.
        object.templateVersionCode = json.optLong(NativeStringLoader.decodeString(new byte[]{}, 3));
        object.templateMd5 = json.optString(NativeStringLoader.decodeString(new byte[]{}, 68));
        if (json.NULL.toString().equals(object.templateMd5)) {
            object.templateMd5 = "";
        }
    }

    /**
     * Uses the passed json when there is one, so a caller can merge these keys into an object it
     * already has. Otherwise it starts a new JSONObject.
     */
    private static JSONObject writeMatrixTemplate(AdMatrixInfo.MatrixTemplate object, JSONObject json) {
        JSONObject resultJson = json;
        if (resultJson == null) {
            resultJson = new JSONObject();
        }

        if (object.templateUrl != null && !object.templateUrl.equals("")) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 91), object.templateUrl);
        }
        if (object.templateVersion != null && !object.templateVersion.equals("")) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 209), object.templateVersion);
        }
        // 0 is the unset marker for the version code. For example, code 0 with URL "a" writes only
        // the URL key.
        if (object.templateVersionCode != 0) {
            JsonUtils.putValue(resultJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 125), object.templateVersionCode);
        }
        // A null or empty MD5 is left out, just like the other two strings.
        if (object.templateMd5 != null && !object.templateMd5.equals("")) {
            JsonUtils.putValue(resultJson, NativeStringLoader.decodeString(new byte[]{}, 255), object.templateMd5);
        }
        return resultJson;
    }
}
