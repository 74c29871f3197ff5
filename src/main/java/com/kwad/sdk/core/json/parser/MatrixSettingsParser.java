/*
 * Maps a MatrixSettings model (a type number, three lists of strings and a nested MatrixTemplate)
 * to and from JSON. parseJson rebuilds each list and the template from scratch on every call.
 * toJson writes the type only when non-zero, but always passes the lists and the template on to
 * JsonUtils.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.matrix.model.MatrixSettings;
import com.kwad.sdk.matrix.model.MatrixTemplate;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description MatrixSettings 解析器
 */
public final class MatrixSettingsParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        final MatrixSettings matrixSettings = (MatrixSettings) model;
        // A null json returns before the lists are reset, so earlier contents stay as they were.
        if (json == null) {
            return;
        }
        // A missing type key gives 0, which toJson then leaves out.
        matrixSettings.type = json.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 240));

        // A fresh list replaces any earlier one, so a missing or empty array leaves an empty list,
        // not null.
        matrixSettings.styles = new ArrayList<>();
        JSONArray stylesArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{}, 248));
        if (stylesArray != null) {
            for (int i = 0; i < stylesArray.length(); i++) {
                // Each element is cast to String, so a number, object or JSON null in the array
                // throws a ClassCastException.
                String item = (String) stylesArray.opt(i);
                matrixSettings.styles.add(item);
            }
        }

        // A new template is made on every parse. It is passed the nested object as found, which is
        // null when the key is missing.
        matrixSettings.template = new MatrixTemplate();
        matrixSettings.template.parseJson(json.optJSONObject(Base64DecryptorKt.decodeBase64(new byte[]{}, 53)));

        // The card types follow the same rebuild-and-cast rule as the styles.
        matrixSettings.cardTypes = new ArrayList<>();
        JSONArray cardTypesArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 65));
        if (cardTypesArray != null) {
            for (int i = 0; i < cardTypesArray.length(); i++) {
                String item = (String) cardTypesArray.opt(i);
                matrixSettings.cardTypes.add(item);
            }
        }

        // The redirect types follow the same rule as well.
        matrixSettings.redirectTypes = new ArrayList<>();
        JSONArray redirectTypesArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 107));
        if (redirectTypesArray != null) {
            for (int i = 0; i < redirectTypesArray.length(); i++) {
                String item = (String) redirectTypesArray.opt(i);
                matrixSettings.redirectTypes.add(item);
            }
        }

    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject parentJson) {
        final MatrixSettings matrixSettings = (MatrixSettings) model;
        // The fields are added to the caller's object when one is given.
        if (parentJson == null) {
            parentJson = new JSONObject();
        }

        // A type of 0 is treated as unset and written as no key.
        if (matrixSettings.type != 0) {
            JsonUtils.putValue(parentJson, NativeStringLoader.decodeString(new byte[]{}, 93), matrixSettings.type);
        }

        // The list is handed to JsonUtils as it stands, with no empty check here, so an empty list
        // is still passed on.
        JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 210), matrixSettings.styles);

        // The template is written through its own JSON conversion via putJsonModel, not as a plain
        // value.
        JsonUtils.putJsonModel(parentJson, NativeStringLoader.decodeString(new byte[]{}, 233), matrixSettings.template);

        JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 160), matrixSettings.cardTypes);

        JsonUtils.putValue(parentJson, Base64DecryptorKt.decodeBase64(new byte[]{}, 121), matrixSettings.redirectTypes);
        // The same object that received the fields is returned.
        return parentJson;
    }
}
