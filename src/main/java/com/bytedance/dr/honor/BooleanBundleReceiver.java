/*
 * A Binder callback that takes a Bundle from a remote service and keeps one boolean from it in a
 * volatile field, which another thread reads after the call. Every bundle notification is logged.
 * Primitive notifications are ignored.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.aidl.DataCallback;

import app.crypto.oo00O0o0;

public class BooleanBundleReceiver extends DataCallback.DataCallbackStub {

    /**
     * This is volatile so that a value written on the Binder thread is seen by the reading thread.
     * It stays false until a notification with code 0 arrives.
     */
    public volatile boolean booleanValue = false;

    @Override
    public void notifyPrimitives(int what, long l, boolean z, float v, double v1, String extraData) {

    }

    @Override
    public void notifyBundle(int what, Bundle data) {
        IAppLogLogger log = LoggerImpl.global();
        StringBuilder builder = new StringBuilder();
        oo00O0o0.ooOOOO0O(new byte[]{}, 111, builder, what);
        builder.append(oo00O0o0.oo00O0o0(new byte[]{}, 100));
        builder.append(data);
        log.debug(builder.toString());
        // Only code 0 with a non-null bundle updates the field. Other codes are just logged.
        // Bundle.getBoolean returns false when the key is absent, so a bundle without it resets
        // the value to false.
        if (what == 0 && data != null) {
            this.booleanValue = data.getBoolean(oo00O0o0.oo00O0o0(new byte[]{}, 187));
            LoggerImpl.global().debug(com.bytedance.bdtracker.MessageBuilder.newBuilder(oo00O0o0.oo00O0o0(new byte[]{}, 48)).append(this.booleanValue).toString());
        }
    }
}
