/*
 * Converts a BlockEvent to and from a JSONObject. parseJson and toJson cast the generic model and
 * hand it to readJson and writeJson, which cover the same set of fields. Every key is the String
 * returned by a decoder call at the point of use. Reading fills the numbers, turns a JSON null
 * string into an empty string, and rebuilds the stack sample list by letting each BlockEvent.Info
 * parse its own element. Writing leaves out zero durations and empty strings.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.oo00O0o0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser {
    /**
     * A model that is not a BlockEvent makes the cast throw ClassCastException before any field is
     * read.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readJson((BlockEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeJson((BlockEvent) model, json);
    }

    private static void readJson(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong gives 0 when the key is absent or not numeric. writeJson omits a zero duration,
        // so 0 survives a round trip as a missing key.
        blockEvent.blockDuration = json.optLong(oo00O0o0.oo00O0o0(new byte[]{}, 49));
        // new Long parses the fallback from a decoded string, which must be a decimal long or
        // NumberFormatException is thrown before the lookup. optLong uses the fallback only when
        // the key is missing or not numeric.
        blockEvent.blockTimeThreshold = json.optLong(oo00O0o0.oo00O0o0(new byte[]{}, 42),
                new Long(oo00O0o0.oo00O0o0(new byte[]{}, 38)).longValue());
        blockEvent.blockLoopInterval = json.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 111),
                new Long(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 40)).longValue());
        blockEvent.calcBlockOverhead = json.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 92));
        blockEvent.currentActivity = json.optString(oo00O0o0.oo00O0o0(new byte[]{}, 55));
        // optString reports a JSON null as the text "null", and this maps it back to an empty
        // string. A real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = json.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 39));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // A new list replaces the old one even when the array is absent, so the field ends up
        // empty rather than keeping earlier samples.
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray sampleArray = json.optJSONArray(oo00O0o0.oo00O0o0(new byte[]{}, 86));
        if (sampleArray != null) {
            for (int i = 0; i < sampleArray.length(); i++) {
                BlockEvent.Info info = new BlockEvent.Info();
                info.parseJson(sampleArray.optJSONObject(i));
                blockEvent.stackTraceSample.add(info);
            }
        }
    }

    private static JSONObject writeJson(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is left out because optLong on read returns 0 for a missing key anyway.
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 16), blockEvent.blockDuration);
        }
        // The threshold and loop interval are written even when zero. On read, a missing key would
        // give the parsed fallback rather than the stored value.
        JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 175), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 185), blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 112), blockEvent.calcBlockOverhead);
        }
        String currentActivity = blockEvent.currentActivity;
        if (currentActivity != null && !currentActivity.equals("")) {
            JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 39), blockEvent.currentActivity);
        }
        String processName = blockEvent.processName;
        if (processName != null && !processName.equals("")) {
            JsonUtils.putValue(json, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 26), blockEvent.processName);
        }
        JsonUtils.putValue(json, oo00O0o0.oo00O0o0(new byte[]{}, 175), blockEvent.stackTraceSample);
        return json;
    }
}
