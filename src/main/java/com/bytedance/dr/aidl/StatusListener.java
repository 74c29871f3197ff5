/*
 * Converts an IBinder into a StatusListener, which has no methods beyond asBinder. A matching
 * in-process object is returned directly. Any other binder is held by a StatusListenerProxy that
 * returns it from asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.crypto.Base64DecryptorKt;

public interface StatusListener extends IInterface {
    abstract class StatusListenerStub extends Binder implements StatusListener {
        public static StatusListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor decoded here must be the same one the implementing side attached, or
            // every binder is wrapped as a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(Base64DecryptorKt.decodeBase64(new byte[]{}, 187));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof StatusListener)) {
                return new StatusListenerProxy(iBinder);
            }
            return (StatusListener) queryLocalInterface;
        }

        public static class StatusListenerProxy implements StatusListener {

            public IBinder mRemote;

            public StatusListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
