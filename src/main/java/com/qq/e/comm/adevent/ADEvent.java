/*
 * Carries an int event type plus positional parameters. getParam returns the parameter at an index
 * only if it exists, is non-null and is an instance of the requested type. Otherwise it returns
 * null.
 */
package com.qq.e.comm.adevent;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.util.GDTLogger;

import app.crypto.Base64DecryptorKt;

public class ADEvent {
    public final int type;
    public final Object[] params;

    public ADEvent(int type, Object... params) {
        this.type = type;
        this.params = params;
        // A type below 100 is only logged, and the event is still built.
        if (type < 100) {
            GDTLogger.e(Base64DecryptorKt.decode(new byte[]{}, 202) + type);
        }
    }

    public <T> T getParam(int paramIndex, Class<T> paramType) {
        if (paramType == null) {
            return null;
        }

        if (params == null || params.length <= paramIndex) {
            return null;
        }

        Object value = params[paramIndex];
        if (value == null) {
            GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 113) + this.type);
            return null;
        }

        // A type mismatch returns null without logging, unlike a null value.
        if (!paramType.isInstance(value)) {
            return null;
        }

        return paramType.cast(value);
    }

    public <T> T getParam(Class<T> paramType) {
        return getParam(0, paramType);
    }

    public int getType() {
        return type;
    }
}
