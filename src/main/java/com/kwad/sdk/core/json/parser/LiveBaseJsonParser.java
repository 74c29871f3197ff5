/*
 * Copies a LiveBaseInfo to and from a JSONObject. The public JsonParser2 methods cast the model
 * and pass it to private static workers. Reading fills four strings, an int and a long. Writing
 * leaves out any field still at its default ("" or 0), so a round trip of such a field omits the
 * key, and reading that output gives the same default back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.base.LiveBaseInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

// JSON keys are decoded at runtime from encrypted byte data.
public final class LiveBaseJsonParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        // The cast throws ClassCastException if the model is not a LiveBaseInfo.
        parseJson((LiveBaseInfo)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toJson((LiveBaseInfo)jsonModel, jsonObject);
    }

    private static void parseJson(LiveBaseInfo liveBaseInfo, JSONObject jsonObject)
    {
        // A null source returns at once and leaves every field of the model as it was, rather than
        // resetting it.
        if (jsonObject == null)
        {
            return;
        }
        liveBaseInfo.authorId = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 231));
        // JSONObject.NULL.toString() is "null", so both a JSON null and the literal text "null"
        // become an empty string, the same value a missing key gives.
        if (JSONObject.NULL.toString().equals(liveBaseInfo.authorId))
        {
            liveBaseInfo.authorId = "";
        }
        liveBaseInfo.liveStreamId = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(liveBaseInfo.liveStreamId))
        {
            liveBaseInfo.liveStreamId = "";
        }
        liveBaseInfo.kwaiUserId = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(liveBaseInfo.kwaiUserId))
        {
            liveBaseInfo.kwaiUserId = "";
        }
        liveBaseInfo.content = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 213));
        if (JSONObject.NULL.toString().equals(liveBaseInfo.content))
        {
            liveBaseInfo.content = "";
        }
        // optInt and optLong give 0 for a missing or unconvertible value, which is the same zero
        // that toJson treats as unset.
        liveBaseInfo.type = jsonObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 205));
        liveBaseInfo.time = jsonObject.optLong(oo00O0o0.oo00O0o0(new byte[]{}, 208));
    }

    private static JSONObject toJson(LiveBaseInfo liveBaseInfo, JSONObject jsonObject)
    {
        // With no target a new object is built; otherwise keys go into the caller's object, and
        // that same object is returned.
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // Null and empty strings are skipped. For example, authorId "" writes no key, and parsing
        // that output sets authorId back to "".
        if (liveBaseInfo.authorId != null && !liveBaseInfo.authorId.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 147), liveBaseInfo.authorId);
        }
        if (liveBaseInfo.liveStreamId != null && !liveBaseInfo.liveStreamId.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 190), liveBaseInfo.liveStreamId);
        }
        if (liveBaseInfo.kwaiUserId != null && !liveBaseInfo.kwaiUserId.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 189), liveBaseInfo.kwaiUserId);
        }
        if (liveBaseInfo.content != null && !liveBaseInfo.content.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 195), liveBaseInfo.content);
        }
        // Zero is the skip value for numbers, so a type of 0 or a time of 0L is never written.
        if (liveBaseInfo.type != 0)
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 35), liveBaseInfo.type);
        }
        if (liveBaseInfo.time != 0L)
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 118), liveBaseInfo.time);
        }
        return jsonObject;
    }
}
