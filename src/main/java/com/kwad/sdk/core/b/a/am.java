/*
 * Copies an AdMatrixInfo to and from a JSONObject through the d_2 interface, whose public a and b
 * overrides cast the model and delegate to private static helpers. Reading builds fresh Styles,
 * AdDataV2 and MatrixTag objects and lets each parse its own sub-object. Writing puts all three
 * fields back without any empty or zero checks.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class am implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AdMatrixInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AdMatrixInfo) jsonModel, json);
    }

    private static void a(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json != null) {
            // Styles and AdDataV2 are created even when their keys are absent, so these fields are
            // never null after parsing; in that case optJSONObject passes null to parseJson.
            adMatrixInfo.styles = new AdMatrixInfo.Styles();
            adMatrixInfo.styles.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 20)));
            adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
            adMatrixInfo.adDataV2.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 69)));
            adMatrixInfo.tag = new ArrayList();
            JSONArray array = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 88));
            if (array != null) {
                // Each element is added even when optJSONObject returns null for a non-object
                // entry, so the list length always matches the array length.
                for (int i = 0; i < array.length(); i++) {
                    com.kwad.sdk.core.response.a.a matrixTag = new AdMatrixInfo.MatrixTag();
                    matrixTag.parseJson(array.optJSONObject(i));
                    ((List) adMatrixInfo.tag).add(matrixTag);
                }
            }
        }
    }

    private static JSONObject b(AdMatrixInfo adMatrixInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 234), adMatrixInfo.styles);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 207), adMatrixInfo.adDataV2);
        com.kwad.sdk.utils.JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 75), adMatrixInfo.tag);
        return json;
    }
}
