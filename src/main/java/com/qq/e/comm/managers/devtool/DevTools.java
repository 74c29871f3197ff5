/*
 * Keeps a demo game URL that testDemoGame stores and getDemoGameUrl hands back once.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

import app.crypto.StringDecoder;

public class DevTools {

    public String demoGameUrl;

    // Hands out the pending URL once, then clears it.
    public String getDemoGameUrl() {
        String demoGameUrl = this.demoGameUrl;
        this.demoGameUrl = null;
        return demoGameUrl;
    }

    public void testDemoGame(final Context context, final String demoGameUrl) {
        if (TextUtils.isEmpty(demoGameUrl)) {
            return;
        }
        // A package name that differs from the decoded value leaves any earlier stored URL in
        // place, just as empty input does.
        if (!context.getPackageName().equals(StringDecoder.decodeBase64(new byte[]{}, 73))) {
            return;
        }
        this.demoGameUrl = demoGameUrl;
    }
}
