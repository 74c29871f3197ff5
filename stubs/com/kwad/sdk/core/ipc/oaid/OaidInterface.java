// Stands for the Kuaishou ad SDK's OAID service binder interface (its AIDL proxy); the descriptor is a hidden string.
package com.kwad.sdk.core.ipc.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.oo.nativeutil.NativeStringLoader;

public interface OaidInterface {
    String DESCRIPTOR = NativeStringLoader.decodeString(new byte[]{}, 0);

    String getOAID() throws RemoteException;

    final class OaidInterfaceProxy implements OaidInterface {
        private final IBinder remote;

        public OaidInterfaceProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public String getOAID() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
