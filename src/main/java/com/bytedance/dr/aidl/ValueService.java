/*
 * Client side of a binder interface that returns a single string. asInterface gives back the
 * in-process ValueService when the binder has one under the descriptor, and otherwise a
 * ValueServiceProxy. That proxy's getValue sends transaction code 1 with only an interface token
 * and reads a string from the reply. A null binder yields null.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.oo.nativeutil.NativeStringLoader;

public interface ValueService extends IInterface {
    abstract class ValueServiceStub extends Binder implements ValueService {
        public static ValueService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(NativeStringLoader.decodeString(new byte[]{}, 255));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ValueService)) {
                return new ValueServiceProxy(iBinder);
            }
            return (ValueService) queryLocalInterface;
        }

        public static class ValueServiceProxy implements ValueService {

            public IBinder mRemote;

            public ValueServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getValue() throws RemoteException {
                // Both parcels are pooled and are recycled in finally even if transact or
                // readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NativeStringLoader.decodeString(new byte[]{}, 129));
                    // With flags 0 this blocks until the remote side has written its reply. The
                    // receiver must treat code 1 as the getValue request.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // This throws if the remote side recorded an exception. Otherwise the next
                    // value in the reply is read as the returned string, which may be null.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
