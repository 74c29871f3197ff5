/*
 * Resolves an IBinder into a ConnectionListener, an interface with no methods beyond asBinder. A
 * binder living in this process and attached under the descriptor is returned as is. Any other
 * binder, remote or local but of the wrong type, is wrapped in a ConnectionListenerProxy that just
 * holds and returns it.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.oo.nativeutil.NativeStringLoader;

public interface ConnectionListener extends IInterface {
    abstract class ConnectionListenerStub extends Binder implements ConnectionListener {
        public static ConnectionListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Passing null yields null instead of a proxy, so callers must handle a null result.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(NativeStringLoader.decodeString(new byte[]{}, 112));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ConnectionListener)) {
                return new ConnectionListenerProxy(iBinder);
            }
            return (ConnectionListener) queryLocalInterface;
        }

        public static class ConnectionListenerProxy implements ConnectionListener {

            public IBinder mRemote;

            public ConnectionListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
