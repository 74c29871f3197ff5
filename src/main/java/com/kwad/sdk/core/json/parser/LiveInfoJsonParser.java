/*
 * Reads and writes the full LiveInfo model: a set of strings and numbers, three nested models and
 * two lists. parseJson walks the keys in a fixed sequence and lets the opt calls default missing
 * numbers to 0. It hands each nested object and each list element to that type's own parseJson.
 * toJson reverses the mapping and drops empty strings and zero numbers, but it passes the nested
 * models and lists to JsonUtils with no checks. The class keeps no state, so both workers act only
 * on the model and object passed in.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.LiveInfo;
import com.kwad.sdk.core.response.model.LiveRewardInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.crypto.oo00O0o0;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON keys are decoded at runtime from encrypted byte data.
public final class LiveInfoJsonParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        // The cast throws ClassCastException if the model is not a LiveInfo.
        parseJson((LiveInfo)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toJson((LiveInfo)jsonModel, jsonObject);
    }

    private static void parseJson(LiveInfo liveInfo, JSONObject jsonObject)
    {
        // A null source leaves the whole model untouched, including its nested models and lists
        // from any earlier parse.
        if (jsonObject == null)
        {
            return;
        }
        // optString yields "null" for JSON null values; those are stored as empty strings
        liveInfo.livingLink = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(liveInfo.livingLink))
        {
            liveInfo.livingLink = "";
        }
        liveInfo.shennongjiaLog = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(liveInfo.shennongjiaLog))
        {
            liveInfo.shennongjiaLog = "";
        }
        liveInfo.nebulaKwaiLink = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(liveInfo.nebulaKwaiLink))
        {
            liveInfo.nebulaKwaiLink = "";
        }
        liveInfo.linkCode = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 50));
        if (JSONObject.NULL.toString().equals(liveInfo.linkCode))
        {
            liveInfo.linkCode = "";
        }
        liveInfo.liveStreamId = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(liveInfo.liveStreamId))
        {
            liveInfo.liveStreamId = "";
        }
        // Unlike the string ids, authorId is read as a long. A missing or non-numeric value gives
        // 0, which toJson treats as unset.
        liveInfo.authorId = jsonObject.optLong(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 178));
        liveInfo.title = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(liveInfo.title))
        {
            liveInfo.title = "";
        }
        liveInfo.coverUrl = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(liveInfo.coverUrl))
        {
            liveInfo.coverUrl = "";
        }
        // A new User is created even when the sub-object is absent. In that case optJSONObject
        // passes null, so user is non-null after any parse with a non-null source, and what it
        // holds is decided by User.parseJson.
        liveInfo.user = new com.kwad.sdk.core.response.model.LiveInfo.User();
        liveInfo.user.parseJson(jsonObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 35)));
        liveInfo.coverUrlCdn = new com.kwad.sdk.core.response.model.LiveInfo.CoverUrlCdn();
        // coverUrlCdn is handled the same way: it is replaced on every parse, whatever the JSON
        // holds.
        liveInfo.coverUrlCdn.parseJson(jsonObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 66)));
        // audienceCount falls back to 0 when the key is missing. toJson writes it only when it is
        // non-zero.
        liveInfo.audienceCount = jsonObject.optInt(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 251));
        liveInfo.caption = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(liveInfo.caption))
        {
            liveInfo.caption = "";
        }
        // The list is replaced before reading. For example, a three-entry array whose second entry
        // is a number still yields three CoverThumbnailUrl objects, and the second one is parsed
        // from null.
        liveInfo.cover_thumbnail_urls = new ArrayList<com.kwad.sdk.core.response.model.LiveInfo.CoverThumbnailUrl>();
        JSONArray jsonarray = jsonObject.optJSONArray(oo00O0o0.oo00O0o0(new byte[]{}, 251));
        if (jsonarray != null)
        {
            for (int i = 0; i < jsonarray.length(); i++)
            {
                com.kwad.sdk.core.response.model.LiveInfo.CoverThumbnailUrl coverthumbnailurl = new com.kwad.sdk.core.response.model.LiveInfo.CoverThumbnailUrl();
                coverthumbnailurl.parseJson(jsonarray.optJSONObject(i));
                liveInfo.cover_thumbnail_urls.add(coverthumbnailurl);
            }
        }
        liveInfo.exp_tag = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 230));
        if (JSONObject.NULL.toString().equals(liveInfo.exp_tag))
        {
            liveInfo.exp_tag = "";
        }
        // The play CDN list follows the same pattern: it is never null after parsing and has one
        // node per array entry.
        liveInfo.liveStreamPlayCdnList = new ArrayList<com.kwad.sdk.core.response.model.LiveInfo.LiveStreamPlayCDNNode>();
        JSONArray jsonarray1 = jsonObject.optJSONArray(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 171));
        if (jsonarray1 != null)
        {
            for (int j = 0; j < jsonarray1.length(); j++)
            {
                com.kwad.sdk.core.response.model.LiveInfo.LiveStreamPlayCDNNode livestreamplaycdnnode = new com.kwad.sdk.core.response.model.LiveInfo.LiveStreamPlayCDNNode();
                livestreamplaycdnnode.parseJson(jsonarray1.optJSONObject(j));
                liveInfo.liveStreamPlayCdnList.add(livestreamplaycdnnode);
            }
        }
        // livePageType defaults to 0. toJson writes it only when it is non-zero, so 0 never
        // reaches the output.
        liveInfo.livePageType = jsonObject.optInt(oo00O0o0.oo00O0o0(new byte[]{}, 245));
        liveInfo.pageDataKey = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(liveInfo.pageDataKey))
        {
            liveInfo.pageDataKey = "";
        }
        liveInfo.kwaiUserId = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(liveInfo.kwaiUserId))
        {
            liveInfo.kwaiUserId = "";
        }
        liveInfo.shopItemId = jsonObject.optString(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(liveInfo.shopItemId))
        {
            liveInfo.shopItemId = "";
        }
        // rewardInfo is replaced on every parse, so a reward from an earlier parse is discarded
        // even when the new JSON has none.
        liveInfo.rewardInfo = new LiveRewardInfo();
        liveInfo.rewardInfo.parseJson(jsonObject.optJSONObject(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 134)));
        liveInfo.deeplink = jsonObject.optString(oo00O0o0.oo00O0o0(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(liveInfo.deeplink))
        {
            liveInfo.deeplink = "";
        }
    }

    private static JSONObject toJson(LiveInfo liveInfo, JSONObject jsonObject)
    {
        // A missing target is created here. Otherwise the caller's object is filled in and
        // returned.
        if (jsonObject == null)
        {
            jsonObject = new JSONObject();
        }
        // Each string is written only when it is non-null and non-empty, so "" never appears in
        // the output, and parse turns the absent key back into "".
        if (liveInfo.livingLink != null && !liveInfo.livingLink.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 159), liveInfo.livingLink);
        }
        if (liveInfo.shennongjiaLog != null && !liveInfo.shennongjiaLog.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 15), liveInfo.shennongjiaLog);
        }
        if (liveInfo.nebulaKwaiLink != null && !liveInfo.nebulaKwaiLink.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 3), liveInfo.nebulaKwaiLink);
        }
        if (liveInfo.linkCode != null && !liveInfo.linkCode.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 94), liveInfo.linkCode);
        }
        if (liveInfo.liveStreamId != null && !liveInfo.liveStreamId.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 228), liveInfo.liveStreamId);
        }
        // For the numeric authorId the skip test is zero. For example, 0L is omitted and 12345L is
        // written.
        if (liveInfo.authorId != 0L)
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 166), liveInfo.authorId);
        }
        if (liveInfo.title != null && !liveInfo.title.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 233), liveInfo.title);
        }
        if (liveInfo.coverUrl != null && !liveInfo.coverUrl.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 168), liveInfo.coverUrl);
        }
        // The nested models go to putJsonModel with no null check here, so how a null model is
        // written is up to JsonUtils.
        JsonUtils.putJsonModel(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 232), liveInfo.user);
        JsonUtils.putJsonModel(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 60), liveInfo.coverUrlCdn);
        if (liveInfo.audienceCount != 0)
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 206), liveInfo.audienceCount);
        }
        if (liveInfo.caption != null && !liveInfo.caption.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 136), liveInfo.caption);
        }
        // Both lists are written without an emptiness check, in contrast to the scalar fields
        // around them.
        JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 188), liveInfo.cover_thumbnail_urls);
        if (liveInfo.exp_tag != null && !liveInfo.exp_tag.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 81), liveInfo.exp_tag);
        }
        JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 153), liveInfo.liveStreamPlayCdnList);
        if (liveInfo.livePageType != 0)
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 219), liveInfo.livePageType);
        }
        if (liveInfo.pageDataKey != null && !liveInfo.pageDataKey.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 124), liveInfo.pageDataKey);
        }
        if (liveInfo.kwaiUserId != null && !liveInfo.kwaiUserId.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 144), liveInfo.kwaiUserId);
        }
        if (liveInfo.shopItemId != null && !liveInfo.shopItemId.equals(""))
        {
            JsonUtils.putValue(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 39), liveInfo.shopItemId);
        }
        // rewardInfo is written unconditionally, like user and coverUrlCdn.
        JsonUtils.putJsonModel(jsonObject, oo00O0o0.oo00O0o0(new byte[]{}, 249), liveInfo.rewardInfo);
        if (liveInfo.deeplink != null && !liveInfo.deeplink.equals(""))
        {
            JsonUtils.putValue(jsonObject, com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 134), liveInfo.deeplink);
        }
        // The same instance the caller passed in, or the new one, is returned, so a caller that
        // supplied its own object can ignore the result.
        return jsonObject;
    }
}
