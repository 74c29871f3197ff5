/*
 * Reads and writes an ActivityRuleConfig as JSON: a long switch, a list of strings, three lists of
 * nested models (ActivityRule, RuleEntry, ConfigEntry), a long count and a double rate.
 * fillConfigInfo works through the fields in a fixed order and resets each list to a new ArrayList
 * before reading its array, so after a non-null parse no list is null. Each nested object is
 * handed to its element type's own parseJson. buildConfigInfoJson writes the scalars only when
 * they are non-zero and writes all four lists unconditionally, into the given or a fresh
 * JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.lifecycle.ActivityRuleConfig;
import com.kwad.sdk.lifecycle.entry.ConfigEntry;
import com.kwad.sdk.lifecycle.entry.RuleEntry;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillConfigInfo((ActivityRuleConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildConfigInfoJson((ActivityRuleConfig) jsonModel, jSONObject);
    }

    private static void fillConfigInfo(ActivityRuleConfig activityRuleConfig, JSONObject jSONObject) {
        // With null input nothing is assigned, so the lists keep their previous values, which may
        // be null.
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 for an absent or non-numeric value.
        activityRuleConfig.funcSwitch = jSONObject.optLong(Base64DecryptorKt.decrypt(new byte[]{}, 105));
        activityRuleConfig.stringItems = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64DecryptorKt.decrypt(new byte[]{}, 88));
        if (optJSONArray != null) {
            int i = 0;
            while (true) {
                int i2 = i;
                JSONArray jSONArray = optJSONArray;
                if (i2 >= jSONArray.length()) {
                    // This loop uses break rather than return because the later fields still have
                    // to be read.
                    break;
                }
                // opt returns the raw element and it is cast straight to String, so this array
                // must hold strings; any other element type throws ClassCastException.
                activityRuleConfig.stringItems.add((String) jSONArray.opt(i2));
                i = i2 + 1;
            }
        }
        activityRuleConfig.ruleList = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(Base64DecryptorKt.decrypt(new byte[]{}, 92));
        if (optJSONArray2 != null) {
            int i3 = 0;
            while (true) {
                int i4 = i3;
                JSONArray jSONArray2 = optJSONArray2;
                if (i4 >= jSONArray2.length()) {
                    break;
                }
                ActivityRuleConfig.ActivityRule activityRule = new ActivityRuleConfig.ActivityRule();
                // As in the other lists, a non-object element passes null to parseJson and an
                // entry is still appended, keeping indices aligned with the JSON array.
                activityRule.parseJson(jSONArray2.optJSONObject(i4));
                activityRuleConfig.ruleList.add(activityRule);
                i3 = i4 + 1;
            }
        }
        activityRuleConfig.byteCount = jSONObject.optLong(NativeStringLoader.decode(new byte[]{}, 162));
        // optDouble falls back to NaN, not 0, when the key is missing or not a number, so the zero
        // check in buildConfigInfoJson does not skip such a value.
        activityRuleConfig.sampleRate = jSONObject.optDouble(NativeStringLoader.decode(new byte[]{}, 171));
        activityRuleConfig.ruleEntries = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeStringLoader.decode(new byte[]{}, 15));
        if (optJSONArray3 != null) {
            int i5 = 0;
            while (true) {
                int i6 = i5;
                JSONArray jSONArray3 = optJSONArray3;
                if (i6 >= jSONArray3.length()) {
                    break;
                }
                RuleEntry ruleEntry = new RuleEntry();
                ruleEntry.parseJson(jSONArray3.optJSONObject(i6));
                activityRuleConfig.ruleEntries.add(ruleEntry);
                i5 = i6 + 1;
            }
        }
        activityRuleConfig.configEntries = new ArrayList<>();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(Base64DecryptorKt.decrypt(new byte[]{}, 49));
        if (optJSONArray4 != null) {
            int i7 = 0;
            while (true) {
                int i8 = i7;
                JSONArray jSONArray4 = optJSONArray4;
                if (i8 >= jSONArray4.length()) {
                    // The last array ends the method with return, since nothing is read after it.
                    return;
                }
                ConfigEntry configEntry = new ConfigEntry();
                configEntry.parseJson(jSONArray4.optJSONObject(i8));
                activityRuleConfig.configEntries.add(configEntry);
                i7 = i8 + 1;
            }
        }
    }

    private static JSONObject buildConfigInfoJson(ActivityRuleConfig activityRuleConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero scalars are omitted; reading the missing key back with optLong gives 0 again.
        if (activityRuleConfig.funcSwitch != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 159), activityRuleConfig.funcSwitch);
        }
        // The four list fields are written whether they are empty or null.
        JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 48), activityRuleConfig.stringItems);
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 53), activityRuleConfig.ruleList);
        if (activityRuleConfig.byteCount != 0) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 56), activityRuleConfig.byteCount);
        }
        if (activityRuleConfig.sampleRate != 0.0d) {
            JsonUtils.putValue(jSONObject, Base64DecryptorKt.decrypt(new byte[]{}, 75), activityRuleConfig.sampleRate);
        }
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 73), activityRuleConfig.ruleEntries);
        JsonUtils.putValue(jSONObject, NativeStringLoader.decode(new byte[]{}, 137), activityRuleConfig.configEntries);
        return jSONObject;
    }
}
