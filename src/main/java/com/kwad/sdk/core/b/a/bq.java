/*
 * Copies four int fields of request model b.a between the object and a JSONObject: streamType,
 * akq, akr and aks. The public overrides cast the generic b_2 and forward it to the private static
 * overloads. Reading skips a null json and gives 0 for any missing key. Writing creates an object
 * if needed and adds only the non-zero fields. So all-zero input and output look the same: {} on
 * write, all zeros on read.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class bq implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // A b_2 of another type throws ClassCastException here.
        a((com.kwad.components.core.request.model.b.a) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.components.core.request.model.b.a) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(com.kwad.components.core.request.model.b.a target, JSONObject json) {
        // A null json leaves all four fields as they were. A null target is dereferenced only
        // after this check.
        if (json == null) {
            return;
        }

        // optInt gives 0 for a missing or non-numeric value, and turns a double such as 2.8 into
        // 2.
        target.streamType = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        95
                )
        );

        target.akq = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        32
                )
        );

        target.akr = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        47
                )
        );
        target.aks = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        175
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
    private static JSONObject b(com.kwad.components.core.request.model.b.a target, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero means unset for all four ints, so a field set to 0 on purpose is not written.
        if (target.streamType != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            128
                    ),
                    target.streamType
            );
        }

        if (target.akq != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            232
                    ),
                    target.akq
            );
        }
        if (target.akr != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            122
                    ),
                    target.akr
            );
        }
        if (target.aks != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            202
                    ),
                    target.aks
            );
        }

        // The caller's object, or the one made above, is returned after filling.
        return json;
    }
}
