/*
 * Copies the nine fields of au.b between the object and a JSONObject: seven strings, an int
 * versionCode and the long arq. The public overrides cast the generic b_2 and hand it to the
 * private static overloads. Reading turns a JSON null string into "". Writing leaves out empty or
 * null strings and zero numbers. So a value that reads as "" or 0 is not written back out.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import org.json.JSONObject;

public final class bm implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // Any b_2 other than au.b throws ClassCastException at this cast.
        a((com.kwad.components.core.webview.jshandler.au.b) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.au.b) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(
            com.kwad.components.core.webview.jshandler.au.b target,
            JSONObject json
    ) {
        // A null json leaves target untouched. A null target with non-null json throws on the
        // first assignment.
        if (json == null) {
            return;
        }

        // optString gives "" for a missing key. It also turns a number or boolean under the key
        // into text, so 3 becomes "3".
        target.appName = json.optString(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        192
                )
        );
        // optString 对 JSON null 返回 "null", 此处视为空串
        if (JSONObject.NULL.toString()
                .equals(target.appName)) {
            // The check compares text, so a real value spelled "null" is blanked as well.
            target.appName = "";
        }

        target.pkgName = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        35
                )
        );
        // The same read, compare and reset is repeated for each string field below.
        if (JSONObject.NULL.toString()
                .equals(target.pkgName)) {
            target.pkgName = "";
        }

        target.version = json.optString(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        26
                )
        );
        if (JSONObject.NULL.toString()
                .equals(target.version)) {
            target.version = "";
        }

        // optInt gives 0 for a missing key, so a missing versionCode cannot be told apart from 0.
        // A fractional 5.9 is cut to 5.
        target.versionCode = json.optInt(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        208
                )
        );

        // arq is read as a long and is 0 when the key is missing.
        target.arq = json.optLong(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        44
                )
        );

        target.md5 = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        138
                )
        );
        if (JSONObject.NULL.toString()
                .equals(target.md5)) {
            target.md5 = "";
        }

        target.url = json.optString(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        59
                )
        );
        if (JSONObject.NULL.toString()
                .equals(target.url)) {
            target.url = "";
        }

        target.icon = json.optString(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        9
                )
        );
        if (JSONObject.NULL.toString()
                .equals(target.icon)) {
            target.icon = "";
        }

        target.tM = json.optString(
                Base64DecryptorKt.decodeBase64(
                        new byte[]{},
                        202
                )
        );
        if (JSONObject.NULL.toString()
                .equals(target.tM)) {
            target.tM = "";
        }
    }

    /**
     * 将对象序列化成 json.
     *
     * @param target 本地序列化对象
     * @param json   写入目标, 为 null 时新建
     * @return json
     */
    private static JSONObject b(
            com.kwad.components.core.webview.jshandler.au.b target,
            JSONObject json
    ) {
        // A new JSONObject is made only when the caller passes none. Otherwise fields are added to
        // the caller's object.
        if (json == null) {
            json = new JSONObject();
        }

        // A string is written only when it is non-null and non-empty. After a read, a missing key
        // or JSON null becomes "" and is left out here.
        if (target.appName != null && !target.appName.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            150
                    ),
                    target.appName
            );
        }
        if (target.pkgName != null && !target.pkgName.equals("")) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            85
                    ),
                    target.pkgName
            );
        }
        if (target.version != null && !target.version.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            129
                    ),
                    target.version
            );
        }
        // Zero stands for "unset", so a real versionCode of 0 is never written.
        if (target.versionCode != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            38
                    ),
                    target.versionCode
            );
        }
        if (target.arq != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            22
                    ),
                    target.arq
            );
        }
        if (target.md5 != null && !target.md5.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            153
                    ),
                    target.md5
            );
        }
        if (target.url != null && !target.url.equals("")) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            148
                    ),
                    target.url
            );
        }
        if (target.icon != null && !target.icon.equals("")) {
            JsonUtils.putValue(
                    json,
                    Base64DecryptorKt.decodeBase64(
                            new byte[]{},
                            70
                    ),
                    target.icon
            );
        }
        if (target.tM != null && !target.tM.equals("")) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            247
                    ),
                    target.tM
            );
        }
        // The returned object is the one passed in, or the new one made above.
        return json;
    }
}
