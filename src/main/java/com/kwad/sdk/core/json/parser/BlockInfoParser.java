/*
 * Reads and writes a BlockInfo's thread name, error message and two flags through a JSONObject.
 * parseJson and toJson cast the model and delegate to readJson and writeJson, and every key comes
 * from a decoder call. Writing drops null or empty strings and false flags. Reading turns those
 * missing keys back into empty strings and false, so the omissions round-trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

public final class BlockInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((BlockInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((BlockInfo) model, json);
    }

    private static void readJson(BlockInfo blockInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockInfo.threadName = json.optString(oo00O0o0.oo00O0o0(new byte[]{}, 16));
        // optString reports a JSON null as "null", and resetting it to "" puts the field in the
        // same empty state that writeJson skips.
        if (JSONObject.NULL.toString().equals(blockInfo.threadName)) {
            blockInfo.threadName = "";
        }
        blockInfo.errorMsg = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            blockInfo.errorMsg = "";
        }
        // optBoolean returns false for a missing key, which is the value writeJson leaves out.
        blockInfo.hasBlocked = json.optBoolean(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 109));
        blockInfo.reported = json.optBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 255));
    }

    private static JSONObject writeJson(BlockInfo blockInfo, JSONObject json) {
        // A null target gets a new object, so callers may pass null and use the returned object
        // instead.
        if (json == null) {
            json = new JSONObject();
        }
        String threadName = blockInfo.threadName;
        if (threadName != null && !threadName.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 217), blockInfo.threadName);
        }
        String errorMsg = blockInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 85), blockInfo.errorMsg);
        }
        if (blockInfo.hasBlocked) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 88), blockInfo.hasBlocked);
        }
        if (blockInfo.reported) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 91), blockInfo.reported);
        }
        return json;
    }
}
