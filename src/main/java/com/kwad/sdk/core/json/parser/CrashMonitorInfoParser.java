/*
 * Reads and writes CrashMonitorInfo: four string lists, a list of CrashStackItem objects, two int
 * limits, a double sample rate and an error code. parseJson and toJson cast the model and delegate
 * to readJson and writeJson, and keys come from decoder calls. Reading replaces each list with a
 * new one, filled in array order, and lets each CrashStackItem parse its own object. Numeric
 * fields fall back to defaults parsed from decoded strings. Writing stores every list and the
 * three tuning values unconditionally, and the error code only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.CrashStackItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.oo00O0o0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((CrashMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((CrashMonitorInfo) model, json);
    }

    private static void readJson(CrashMonitorInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is reset before its array is read, so a missing array leaves an empty list
        // rather than null or old entries.
        info.matchList = new ArrayList();
        JSONArray matchArray = json.optJSONArray(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 81));
        if (matchArray != null) {
            for (int i = 0; i < matchArray.length(); i++) {
                // Every element must be a string. opt returns the raw value, and the cast throws
                // ClassCastException on a number or a JSON null, which stops the read with the
                // earlier lists already filled.
                info.matchList.add((String) matchArray.opt(i));
            }
        }
        info.filterList = new ArrayList();
        JSONArray filterArray = json.optJSONArray(oo00O0o0.oo00O0o0(new byte[]{}, 102));
        if (filterArray != null) {
            for (int i = 0; i < filterArray.length(); i++) {
                info.filterList.add((String) filterArray.opt(i));
            }
        }
        info.targetList = new ArrayList();
        JSONArray targetArray = json.optJSONArray(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 146));
        if (targetArray != null) {
            for (int i = 0; i < targetArray.length(); i++) {
                info.targetList.add((String) targetArray.opt(i));
            }
        }
        info.ignoreList = new ArrayList();
        JSONArray ignoreArray = json.optJSONArray(oo00O0o0.oo00O0o0(new byte[]{}, 109));
        if (ignoreArray != null) {
            for (int i = 0; i < ignoreArray.length(); i++) {
                info.ignoreList.add((String) ignoreArray.opt(i));
            }
        }
        // optJSONObject returns null for an element that is not an object, and that null is passed
        // to CrashStackItem.parseJson as is. The item is added either way, so the list length
        // equals the array length.
        info.stackItems = new ArrayList();
        JSONArray itemArray = json.optJSONArray(oo00O0o0.oo00O0o0(new byte[]{}, 250));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                CrashStackItem item = new CrashStackItem();
                item.parseJson(itemArray.optJSONObject(i));
                info.stackItems.add(item);
            }
        }
        // The default is parsed with new Integer, so the decoded string must be a decimal int. It
        // applies only when the key is missing or not numeric.
        info.maxCount = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 221),
                new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 138)).intValue());
        info.interval = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 247),
                new Integer(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 50)).intValue());
        // new Double accepts forms such as "0.5" or "1e-3". optDouble returns that value when the
        // key is absent or does not hold a number.
        info.sampleRate = json.optDouble(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 241),
                new Double(oo00O0o0.oo00O0o0(new byte[]{}, 50)).doubleValue());
        // errorCode has no explicit default, so a missing key reads as 0, which writeJson then
        // omits.
        info.errorCode = json.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 52));
    }

    private static JSONObject writeJson(CrashMonitorInfo info, JSONObject json) {
        // A null target gets a new object. Otherwise the keys are added to the caller's object,
        // which is returned.
        JSONObject result = json == null ? new JSONObject() : json;
        JsonUtils.putValue(result, oo00O0o0.oo00O0o0(new byte[]{}, 223), info.matchList);
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 244), info.filterList);
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 11), info.targetList);
        JsonUtils.putValue(result, oo00O0o0.oo00O0o0(new byte[]{}, 13), info.ignoreList);
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 66), info.stackItems);
        // maxCount, interval and sampleRate are written even when zero. On read, a missing key
        // would give the parsed default, not the stored value.
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 121), info.maxCount);
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 94), info.interval);
        JsonUtils.putValue(result, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 15), info.sampleRate);
        if (info.errorCode != 0) {
            JsonUtils.putValue(result, oo00O0o0.oo00O0o0(new byte[]{}, 98), info.errorCode);
        }
        return result;
    }
}
