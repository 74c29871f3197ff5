/*
 * Converts an ActivityRuleConfig.ActivityRule, a name and value pair of strings, to and from JSON
 * through the same cast-and-delegate JsonParser2 pattern as the other parsers. Both fields are
 * read with optString and written only when non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.lifecycle.ActivityRuleConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((ActivityRuleConfig.ActivityRule) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((ActivityRuleConfig.ActivityRule) jsonModel, jsonObject);
    }

    private static void parseJson(ActivityRuleConfig.ActivityRule activityRule, JSONObject object) {
        if (object == null) {
            return;
        }
        // A missing key gives "", and the text "null" that optString returns for a JSON null is
        // also reset to "", so both fields are never null after a parse.
        activityRule.ruleName = object.optString(NativeStringLoader.decodeString(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(activityRule.ruleName)) {
            activityRule.ruleName = "";
        }
        activityRule.ruleValue = object.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(activityRule.ruleValue)) {
            activityRule.ruleValue = "";
        }
    }

    /**
     * A null target is replaced by a new JSONObject; otherwise the keys are added to the caller's
     * object.
     */
    private static JSONObject toJson(ActivityRuleConfig.ActivityRule activityRule, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        String ruleName = activityRule.ruleName;
        // An empty or null name is left out, and parsing the output back restores it as "".
        if (ruleName != null && !ruleName.equals("")) {
            JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 240), activityRule.ruleName);
        }
        String ruleValue = activityRule.ruleValue;
        // The value follows the same rule: only a non-empty string is written.
        if (ruleValue != null && !ruleValue.equals("")) {
            JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 71), activityRule.ruleValue);
        }
        return object;
    }
}
