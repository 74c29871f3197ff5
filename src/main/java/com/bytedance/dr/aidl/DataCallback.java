/*
 * Receiving side of a callback interface with two notifications. A subclass of DataCallbackStub
 * implements notifyPrimitives and notifyBundle, and onTransact unpacks each incoming parcel and
 * dispatches to one of them. Code 1 carries a fixed run of primitives and a string, code 2 carries
 * an int and an optional Bundle, and the standard interface transaction replies with the
 * descriptor.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

public interface DataCallback extends IInterface {

    void notifyBundle(int a0, Bundle a1);

    void notifyPrimitives(int i, long l, boolean z, float f, double d, String s);

    abstract class DataCallbackStub extends Binder implements DataCallback {
        public DataCallbackStub() {
            // attachInterface registers this object under the descriptor, so a same-process
            // queryLocalInterface with that descriptor gets this object back directly.
            attachInterface(this, Base64DecryptorKt.decodeBase64(new byte[]{}, 106));
        }


        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String descriptor = NativeStringLoader.decodeString(new byte[]{}, 99);
            // The sender must write the fields in exactly the order they are read here. A mismatch
            // misreads the parcel rather than failing cleanly.
            if (i != 1) {
                if (i == 2) {
                    parcel.enforceInterface(descriptor);
                    // An int flag comes before the Bundle: 0 means null, and any other value means
                    // a Bundle follows in the parcel.
                    notifyBundle(parcel.readInt(), 0 != parcel.readInt() ? Bundle.CREATOR.createFromParcel(parcel) : null);
                    parcel2.writeNoException();
                    return true;
                } else if (i != IBinder.INTERFACE_TRANSACTION) {
                    // Codes other than 1, 2 and the interface transaction are passed to
                    // Binder.onTransact.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel2.writeString(descriptor);
                    return true;
                }
            } else {
                parcel.enforceInterface(descriptor);
                // The boolean is sent as an int, and any non-zero value reads as true. Java
                // evaluates arguments left to right, so the reads run int, long, int, float,
                // double, string.
                notifyPrimitives(parcel.readInt(), parcel.readLong(), 0 != parcel.readInt(), parcel.readFloat(), parcel.readDouble(), parcel.readString());
                parcel2.writeNoException();
                return true;
            }
        }
    }
}
