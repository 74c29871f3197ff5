/*
 * Converts a LiveCdnConfig to and from JSON through its cdnList, an array whose elements are each
 * parsed by a LiveCdnNode of their own.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.innerEc.live.config.net.LiveCdnConfig;
import com.kwad.components.core.innerEc.live.config.net.LiveCdnNode;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.oo00O0o0;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON keys are decoded at runtime from encrypted byte data.
public final class LiveCdnConfigJsonParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseJson((LiveCdnConfig)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toJson((LiveCdnConfig)jsonModel, jsonObject);
    }

    private static void parseJson(LiveCdnConfig liveCdnConfig, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            return;
        }
        // The list is replaced before the array is looked up. After any parse with a non-null
        // source, cdnList is therefore non-null, and it is empty when the key is missing or its
        // value is not an array.
        liveCdnConfig.cdnList = new ArrayList<LiveCdnNode>();
        JSONArray jsonarray = jsonObject.optJSONArray(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 108));
        if (jsonarray != null)
        {
            for (int i = 0; i < jsonarray.length(); i++)
            {
                LiveCdnNode livecdnnode = new LiveCdnNode();
                // optJSONObject returns null for an entry that is not an object, but a node is
                // still created and added for it, so the list length equals the array length.
                livecdnnode.parseJson(jsonarray.optJSONObject(i));
                liveCdnConfig.cdnList.add(livecdnnode);
            }
        }
    }

    private static JSONObject toJson(LiveCdnConfig liveCdnConfig, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // The list is written with no emptiness check, unlike the string and number fields in the
        // other parsers.
        JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 196), liveCdnConfig.cdnList);
        return jsonObject;
    }
}
