/*
 * A Binder callback that takes a Bundle from a remote service and keeps one string from it in a
 * volatile field for another thread to read. Every bundle notification is logged. Primitive
 * notifications are ignored.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.aidl.DataCallback;

import app.crypto.oo00O0o0;

public class StringBundleReceiver extends DataCallback.DataCallbackStub {

    /**
     * This starts as "" and keeps that until a notification with code 0 arrives. It is volatile so
     * that a write on the Binder thread is visible to the reader.
     */
    public volatile String stringValue = "";

    @Override
    public void notifyPrimitives(int what, long l, boolean z, float v, double v1, String extraData) {

    }

    @Override
    public void notifyBundle(int what, Bundle data) {
        IAppLogLogger log = LoggerImpl.global();
        StringBuilder builder = new StringBuilder();
        oo00O0o0.ooOOOO0O(new byte[]{}, 5, builder, what);
        builder.append(oo00O0o0.oo00O0o0(new byte[]{}, 164));
        builder.append(data);
        log.debug(builder.toString());
        // Other codes only log. Bundle.getString returns null when the key is absent, so the field
        // can change from "" to null.
        if (what == 0 && data != null) {
            this.stringValue = data.getString(oo00O0o0.oo00O0o0(new byte[]{}, 124));
            LoggerImpl.global().debug(com.bytedance.bdtracker.MessageBuilder.newBuilder(oo00O0o0.oo00O0o0(new byte[]{}, 216)).append(this.stringValue).toString());
        }
    }
}
