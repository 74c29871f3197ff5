/*
 * Reads and writes the list of AppInfo entries held by an AppInfoList. When the JSON object is
 * non-null, parsing replaces appInfos with a new list and builds one AppInfo per array slot,
 * letting each element's AppInfo.parseJson read it. Writing hands the whole list to
 * JsonUtils.putValue under a single key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.report.model.AppInfo;
import com.kwad.sdk.report.model.AppInfoList;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppInfoListJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AppInfoList) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AppInfoList) model, json);
    }

    private static void parseJson(AppInfoList appInfoList, JSONObject json) {
        if (json != null) {
            // The list is reset before the array lookup, so a missing or non-array key leaves an
            // empty list rather than entries from an earlier parse.
            appInfoList.appInfos = new ArrayList<>();
            JSONArray array = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{}, 32));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    BaseJsonModel appInfo = new AppInfo();
                    // optJSONObject returns null for a slot holding something other than an
                    // object; the new AppInfo is handed that null and added to the list
                    // regardless.
                    appInfo.parseJson(array.optJSONObject(i));
                    ((List) appInfoList.appInfos).add(appInfo);
                }
            }
        }
    }

    private static JSONObject toJson(AppInfoList appInfoList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 96), appInfoList.appInfos);
        return json;
    }
}
