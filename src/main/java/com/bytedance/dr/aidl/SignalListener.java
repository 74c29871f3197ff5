/*
 * Turns an IBinder into a SignalListener. It hands back a same-process implementation registered
 * under the descriptor, or else a SignalListenerProxy whose only behavior is returning the wrapped
 * binder. A null binder produces null.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.crypto.Base64DecryptorKt;

public interface SignalListener extends IInterface {
    abstract class SignalListenerStub extends Binder implements SignalListener {

        public static SignalListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object that is not a SignalListener is treated like a remote binder and
            // wrapped, so the cast below cannot fail.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(Base64DecryptorKt.decodeBase64(new byte[]{}, 121));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof SignalListener)) {
                return new SignalListenerProxy(iBinder);
            }
            return (SignalListener) queryLocalInterface;
        }

        public static class SignalListenerProxy implements SignalListener {

            public IBinder mRemote;

            public SignalListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
