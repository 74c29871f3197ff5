/*
 * Copies the seven fields of commercial b.b between the object and a JSONObject: ints status, aKj
 * and aKk, and strings url, aKa, aKh and aKi. The public overrides cast the generic b_2 and hand
 * it to the private static overloads. Reading skips a null json and turns a JSON null string into
 * "". Writing creates a JSONObject if needed and leaves out zero ints and null or empty strings.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class bo implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // A b_2 that is not commercial b.b throws ClassCastException at this cast.
        a((com.kwad.sdk.commercial.b.b) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.sdk.commercial.b.b) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(com.kwad.sdk.commercial.b.b target, JSONObject json) {
        // target is not checked. Only a null json avoids touching it.
        if (json == null) {
            return;
        }

        // optInt gives 0 for a missing key, so status stays 0 and is later left out on write.
        target.status = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        212
                )
        );

        target.url = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        53
                )
        );
        // optString gives the text "null" for a JSON null value. This check resets it to "", and
        // so would a real "null" string.
        if (JSONObject.NULL.toString().equals(target.url)) {
            target.url = "";
        }

        target.aKa = json.optString(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        165
                )
        );
        if (JSONObject.NULL.toString().equals(target.aKa)) {
            target.aKa = "";
        }

        target.aKh = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        27
                )
        );
        if (JSONObject.NULL.toString().equals(target.aKh)) {
            target.aKh = "";
        }

        target.aKi = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        221
                )
        );
        if (JSONObject.NULL.toString().equals(target.aKi)) {
            target.aKi = "";
        }

        // aKj and aKk are read with optInt, which coerces numeric strings, so "7" becomes 7.
        target.aKj = json.optInt(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        96
                )
        );

        target.aKk = json.optInt(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        120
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
    private static JSONObject b(com.kwad.sdk.commercial.b.b target, JSONObject json) {
        // Without this, the putValue calls below would get null when the caller passes no target
        // object.
        if (json == null) {
            json = new JSONObject();
        }

        // Each field is written only when it differs from its default, so a new b.b gives {}.
        if (target.status != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            244
                    ),
                    target.status
            );
        }

        // Strings must be non-null and non-empty to be written. After a read they are never null,
        // but a freshly built object may have nulls.
        if (target.url != null && !target.url.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            31
                    ),
                    target.url
            );
        }
        if (target.aKa != null && !target.aKa.equals("")) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            57
                    ),
                    target.aKa
            );
        }
        if (target.aKh != null && !target.aKh.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            31
                    ),
                    target.aKh
            );
        }

        if (target.aKi != null && !target.aKi.equals("")) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            58
                    ),
                    target.aKi
            );
        }

        // aKj and aKk follow the same rule as status: 0 is left out.
        if (target.aKj != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            138
                    ),
                    target.aKj
            );
        }

        if (target.aKk != 0) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            122
                    ),
                    target.aKk
            );
        }
        // The same object that was filled is returned, whether passed in or made here.
        return json;
    }
}
