/*
 * Converts a NamedItemInfo tree to and from JSON, where parseJson and toJson cast the generic
 * model and call private static helpers. These helpers read or write its text fields, a list of
 * strings and a list of child items. Reading rebuilds both lists from scratch and creates one new
 * child object per array entry, each filled through its own parseJson call. Writing skips empty
 * strings but hands both lists over without a check.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.lifecycle.model.ListItemB;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReflectInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        // Any model other than NamedItemInfo makes this cast throw ClassCastException.
        fillFromJson((ListItemB.NamedItemInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
        return writeJson((ListItemB.NamedItemInfo) model, json);
    }

    private static void fillFromJson(ListItemB.NamedItemInfo namedItemInfo, JSONObject json) {
        // A null object returns at once, leaving every field, lists included, as it was.
        if (json == null) {
            return;
        }
        namedItemInfo.primaryText = json.optString(NativeStringLoader.decodeString(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(namedItemInfo.primaryText)) {
            namedItemInfo.primaryText = "";
        }
        namedItemInfo.secondaryText = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
        if (JSONObject.NULL.toString().equals(namedItemInfo.secondaryText)) {
            namedItemInfo.secondaryText = "";
        }
        namedItemInfo.tertiaryText = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(namedItemInfo.tertiaryText)) {
            namedItemInfo.tertiaryText = "";
        }
        // The list is replaced on every parse, so values from an earlier parse never carry over,
        // and an absent array leaves it empty.
        namedItemInfo.stringValues = new ArrayList();
        JSONArray valueArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 215));
        if (valueArray != null) {
            for (int i = 0; i < valueArray.length(); i++) {
                // Each element is cast to String, so the array must hold strings; for example,
                // ["a","b"] yields a two-item list in the same order.
                namedItemInfo.stringValues.add((String) valueArray.opt(i));
            }
        }
        namedItemInfo.fieldName = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 10));
        if (JSONObject.NULL.toString().equals(namedItemInfo.fieldName)) {
            namedItemInfo.fieldName = "";
        }
        namedItemInfo.className = json.optString(NativeStringLoader.decodeString(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(namedItemInfo.className)) {
            namedItemInfo.className = "";
        }
        // Same replace-then-fill rule as stringValues: children from an earlier parse are dropped
        // before the array is read.
        namedItemInfo.children = new ArrayList();
        JSONArray childArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 19));
        // This early return ends the method, so any field added to the parse must be read before
        // this point or it will be skipped whenever the array is missing.
        if (childArray == null) {
            return;
        }
        for (int i = 0; i < childArray.length(); i++) {
            ListItemB.NamedItemInfo childInfo = new ListItemB.NamedItemInfo();
            // Each child gets its own new instance and is filled from the i-th entry by its own
            // parseJson call, so the depth of nesting follows the input.
            childInfo.parseJson(childArray.optJSONObject(i));
            namedItemInfo.children.add(childInfo);
        }
    }

    private static JSONObject writeJson(ListItemB.NamedItemInfo namedItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String primaryText = namedItemInfo.primaryText;
        // Empty or null strings are left out, and reading a missing key later gives back "".
        if (primaryText != null && !primaryText.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 161), namedItemInfo.primaryText);
        }
        String secondaryText = namedItemInfo.secondaryText;
        if (secondaryText != null && !secondaryText.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 21), namedItemInfo.secondaryText);
        }
        String tertiaryText = namedItemInfo.tertiaryText;
        if (tertiaryText != null && !tertiaryText.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 38), namedItemInfo.tertiaryText);
        }
        // The list goes to putValue without the emptiness check the strings get, so whatever
        // putValue does with an empty or null list applies here.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 208), namedItemInfo.stringValues);
        String fieldName = namedItemInfo.fieldName;
        if (fieldName != null && !fieldName.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 193), namedItemInfo.fieldName);
        }
        String className = namedItemInfo.className;
        if (className != null && !className.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 251), namedItemInfo.className);
        }
        // Children are handed over as the list of models, and how each one is serialized is left
        // to JsonUtils.putValue.
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 182), namedItemInfo.children);
        return json;
    }
}
