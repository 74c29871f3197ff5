/*
 * Maps four e-commerce auth settings (a toast switch, its text, a cancel time and a dialog switch)
 * between a JSONObject and AdMatrixInfo.InnerEcAuthInfo. The public methods cast the model and
 * delegate to static helpers. Reading overwrites all four fields. Writing skips a false toast
 * switch, empty text and a zero time, but always writes the dialog switch.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

/** Converts e-commerce auth settings to and from JSON; keys are decoded at runtime. */
public final class InnerEcAuthInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        fromJson2((AdMatrixInfo.InnerEcAuthInfo) model, object);
    }

    @Override
    public final JSONObject toJson(
            JsonModel model, JSONObject object) {
        return toJson2((AdMatrixInfo.InnerEcAuthInfo) model, object);
    }

    /**
     * When the dialog switch key is absent, the fallback comes from new Boolean on a decoded
     * string. That is true only if the string equals "true" ignoring case, so this field, unlike
     * the others, can default to true.
     */
    private static void fromJson2(AdMatrixInfo.InnerEcAuthInfo innerEcAuthInfo, JSONObject object) {
        if (object == null) {
            return;
        }
        // optBoolean without a fallback yields false when the key is absent or its value cannot be
        // read as a boolean.
        innerEcAuthInfo.closureAuthToastSwitch = object.optBoolean(NativeStringLoader.decodeString(new byte[]{}, 68));
        innerEcAuthInfo.closureAuthToastText = object.optString(NativeStringLoader.decodeString(new byte[]{}, 184));
        if (JSONObject.NULL.toString().equals(innerEcAuthInfo.closureAuthToastText)) {
            innerEcAuthInfo.closureAuthToastText = "";
        }
        innerEcAuthInfo.cancelClosureAuthTime = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 90));
        // The fallback value is parsed from a decoded string
        innerEcAuthInfo.showAuthDialogSwitch = object.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 232), new Boolean(NativeStringLoader.decodeString(new byte[]{}, 35)).booleanValue());
    }

    private static JSONObject toJson2(AdMatrixInfo.InnerEcAuthInfo innerEcAuthInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        boolean closureAuthToastSwitch = innerEcAuthInfo.closureAuthToastSwitch;
        if (closureAuthToastSwitch) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 81), closureAuthToastSwitch);
        }
        String closureAuthToastText = innerEcAuthInfo.closureAuthToastText;
        if (closureAuthToastText != null && !closureAuthToastText.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 65), innerEcAuthInfo.closureAuthToastText);
        }
        int cancelClosureAuthTime = innerEcAuthInfo.cancelClosureAuthTime;
        if (cancelClosureAuthTime != 0) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 49), cancelClosureAuthTime);
        }
        // This has no condition, so a false dialog switch appears in the output as false instead
        // of being left out like the other defaults.
        JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 71), innerEcAuthInfo.showAuthDialogSwitch);
        return object;
    }
}
