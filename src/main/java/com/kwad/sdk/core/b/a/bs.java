/*
 * Copies a long mu and an int mv of reward model b between the object and a JSONObject. The public
 * overrides cast the generic b_2 and forward it to the private static overloads. Reading skips a
 * null json, and writing leaves out either field when it is 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.JsonUtils;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class bs implements d_2 {

    @Override
    public final void a(b_2 target, JSONObject json) {
        // Any b_2 other than reward model b throws ClassCastException at this cast.
        a((com.kwad.components.ad.reward.model.b) target, json);
    }

    @Override
    public final JSONObject b(b_2 target, JSONObject json) {
        return b((com.kwad.components.ad.reward.model.b) target, json);
    }

    /**
     * 将 json 反序列化成对象.
     *
     * @param target 本地序列化对象
     * @param json   待读取的数据
     */
    private static void a(com.kwad.components.ad.reward.model.b target, JSONObject json) {
        // A null json leaves mu and mv unchanged. A null target is not guarded against.
        if (json == null) {
            return;
        }

        // optLong gives 0 for a missing key and parses a numeric string, so "1500" becomes 1500.
        target.mu = json.optLong(
                NativeStringLoader.decodeString(
                        new byte[]{},
                        206
                )
        );

        target.mv = json.optInt(
                NativeStringLoader.decodeString(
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
    private static JSONObject b(com.kwad.components.ad.reward.model.b target, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // mu and mv are written only when non-zero, so the 0 a missing key gives on read is not
        // written back.
        if (target.mu != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            134
                    ),
                    target.mu
            );
        }

        if (target.mv != 0) {
            JsonUtils.putValue(
                    json,
                    NativeStringLoader.decodeString(
                            new byte[]{},
                            116
                    ),
                    target.mv
            );
        }
        // The same object that was filled is returned.
        return json;
    }
}
