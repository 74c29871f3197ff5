/*
 * Maps a model with three strings, one flag and two nested models to and from a JSONObject. a()
 * reads the scalar fields under decoded keys and then hands sub-objects to the nested models' own
 * parseJson; b() writes the non-empty strings, writes the flag only when true, and delegates the
 * two nested models to JsonUtils.putJsonModel. A null object makes a() return at once and makes
 * b() start a new one.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.m.a.b;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bh implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        b item = (b) jsonModel;
        if (json == null) {
            return;
        }
        item.bnf = json.optString(NativeStringLoader.decodeString(new byte[]{}, 169));
        if (JSONObject.NULL.toString().equals(item.bnf)) {
            item.bnf = "";
        }
        item.bng = json.optString(NativeStringLoader.decodeString(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(item.bng)) {
            item.bng = "";
        }
        item.bnh = json.optBoolean(Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
        item.bni = json.optString(Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(item.bni)) {
            item.bni = "";
        }
        // Both nested models are newly created on every read, replacing whatever the item held,
        // and optJSONObject passes null to parseJson when the key is absent or not an object.
        item.bnj = new b.b_2();
        item.bnj.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 160)));
        item.bnk = new b();
        item.bnk.parseJson(json.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 232)));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        b item = (b) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }
        if (item.bnf != null && !item.bnf.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 222), item.bnf);
        }
        if (item.bng != null && !item.bng.equals("")) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 13), item.bng);
        }
        // optBoolean reads a missing flag as false, so false is left out here and still
        // round-trips.
        if (item.bnh) {
            JsonUtils.putValue(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 122), item.bnh);
        }
        if (item.bni != null && !item.bni.equals("")) {
            JsonUtils.putValue(json, NativeStringLoader.decodeString(new byte[]{}, 200), item.bni);
        }
        JsonUtils.putJsonModel(json, Base64DecryptorKt.decodeBase64(new byte[]{}, 139), item.bnj);
        JsonUtils.putJsonModel(json, NativeStringLoader.decodeString(new byte[]{}, 7), item.bnk);
        return json;
    }
}
