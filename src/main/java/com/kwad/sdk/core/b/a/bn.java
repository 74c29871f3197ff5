/*
 * Copies the single int auk of tachikoma c.b between the object and a JSONObject. The public
 * overrides cast b_2 and pass it to the private static overloads. Reading is skipped for a null
 * json, and writing leaves auk out when it is 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class bn implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // A b_2 of any other type throws ClassCastException here.
        a((com.kwad.components.core.webview.tachikoma.c.b) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.components.core.webview.tachikoma.c.b) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(
            com.kwad.components.core.webview.tachikoma.c.b target,
            JSONObject json
    ) {
        // A null json returns before target is touched, so auk keeps its current value.
        if (json == null) {
            return;
        }

        // optInt gives 0 when the key is missing or not numeric, and truncates a fractional value.
        target.auk = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        60
                )
        );
    }

    /**
     * 将对象序列化成 json.
     *
     * @param target 本地序列化对象
     * @param json   写入目标, 为 null 时新建
     * @return json
     */
    private static JSONObject b(
            com.kwad.components.core.webview.tachikoma.c.b target,
            JSONObject json
    ) {
        if (json == null) {
            json = new JSONObject();
        }

        // With 0 treated as unset, a result built from a default object has no keys.
        if (target.auk != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            28
                    ),
                    target.auk
            );
        }
        // The returned object is the caller's own, filled in place, when one was passed.
        return json;
    }
}
