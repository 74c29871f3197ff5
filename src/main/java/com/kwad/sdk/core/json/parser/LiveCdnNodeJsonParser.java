/*
 * Maps a LiveCdnNode's enabled flag and its cdn and url strings to and from JSON. Reading replaces
 * each field with the JSON value or a default (false or ""). Writing leaves out any field at that
 * default, so the output carries only fields that were set.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveCdnNode;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.oo00O0o0;

import org.json.JSONObject;

// JSON keys are decoded at runtime from encrypted byte data.
public final class LiveCdnNodeJsonParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseJson((LiveCdnNode)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toJson((LiveCdnNode)jsonModel, jsonObject);
    }

    private static void parseJson(LiveCdnNode liveCdnNode, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean.
        liveCdnNode.enabled = jsonObject.optBoolean(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 151));
        liveCdnNode.cdn = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 210));
        // A JSON null comes back from optString as "null", and it is mapped to "" the same way an
        // absent key is.
        if (JSONObject.NULL.toString().equals(liveCdnNode.cdn))
        {
            liveCdnNode.cdn = "";
        }
        liveCdnNode.url = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 158));
        if (JSONObject.NULL.toString().equals(liveCdnNode.url))
        {
            liveCdnNode.url = "";
        }
    }

    private static JSONObject toJson(LiveCdnNode liveCdnNode, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // Only true is written. A false flag is omitted, and it reads back as false through
        // optBoolean's default.
        if (liveCdnNode.enabled)
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 95), liveCdnNode.enabled);
        }
        if (liveCdnNode.cdn != null && !liveCdnNode.cdn.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 88), liveCdnNode.cdn);
        }
        if (liveCdnNode.url != null && !liveCdnNode.url.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 20), liveCdnNode.url);
        }
        return jsonObject;
    }
}
