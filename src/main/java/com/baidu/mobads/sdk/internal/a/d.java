/*
 * Event listener that turns one kind of event into a call on a delegate's handleEvent and writes
 * the returned value back into the event's data map, so the sender can read it after run returns.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

public class d implements IOAdEventListener {
    /**
     * The c that registered this listener; run never reads it.
     */
    public final c b;
    public final a a;

    public d(c adInterDelegate, a delegate) {
        this.b = adInterDelegate;
        this.a = delegate;
    }

    @Override
    public void run(IOAdEvent event) {
        if (event != null) {
            if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 4).equals(event.getType())) {
                final Map<String, Object> data = event.getData();
                if (data != null && !data.isEmpty()) {
                    Object methodName = data.get(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 164));
                    Object eventType = data.get(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 229));
                    Object checkArgs = data.get(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 244));
                    // Both name fields must be strings, or the delegate is not called and no
                    // result entry is written. An args value that is not an array is passed as
                    // null, and the result is stored even when it is null.
                    if (methodName instanceof String && eventType instanceof String) {
                        final Object[] args;
                        if (checkArgs instanceof Object[]) {
                            args = (Object[]) checkArgs;
                        } else {
                            args = null;
                        }
                        // 触发执行
                        Object result = a.handleEvent((String) methodName, (String) eventType, args);
                        // 处理返回结果
                        data.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 96), result);
                    }
                }
            }
        }
    }
}
