/*
 * Copies five numeric fields of au.a between the object and a JSONObject: two doubles, an int
 * status and two longs. The public overrides accept the generic b_2 type, cast it to au.a and pass
 * it to the private static overloads, which do the field work. Reading does nothing when json is
 * null. Writing creates a new object when none is passed and leaves out any field that is 0. Every
 * key comes from a decoder call, not a literal.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class bl implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // The cast chooses the private static overload over this method. Any b_2 that is not au.a
        // throws ClassCastException here.
        a((com.kwad.components.core.webview.jshandler.au.a) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.au.a) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(
            com.kwad.components.core.webview.jshandler.au.a target,
            JSONObject json
    ) {
        // Returning early keeps every field of target as it was. target is not checked, so a null
        // target fails at the first assignment.
        if (json == null) {
            return;
        }

        // optDouble gives NaN, not 0, when the key is missing or its value is not numeric, so ari
        // may end up NaN.
        target.ari = json.optDouble(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        237
                )
        );
        target.status = json.optInt(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        129
                )
        );
        // optLong gives 0 for a missing key and parses a numeric string, so "2048" becomes 2048.
        target.totalBytes = json.optLong(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        117
                )
        );
        target.soFarBytes = json.optLong(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        99
                )
        );
        target.arj = json.optDouble(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        75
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
            com.kwad.components.core.webview.jshandler.au.a target,
            JSONObject json
    ) {
        if (json == null) {
            json = new JSONObject();
        }

        // A NaN left by a missing key passes this check, because NaN != 0 is true, so it is handed
        // to putValue.
        if (target.ari != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            131
                    ),
                    target.ari
            );
        }
        if (target.status != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            172
                    ),
                    target.status
            );
        }
        if (target.totalBytes != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            121
                    ),
                    target.totalBytes
            );
        }
        if (target.soFarBytes != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            216
                    ),
                    target.soFarBytes
            );
        }
        if (target.arj != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            111
                    ),
                    target.arj
            );
        }
        // The object passed in is filled and returned, not copied, so anything it already held
        // stays next to these fields.
        return json;
    }
}
