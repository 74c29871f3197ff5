package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto.Base64DecryptorKt;

public interface IBundleCallback extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IBundleCallback {
        public static final int transactionCode;

        static {
            transactionCode = 0;
            // The decoded value is not kept.
            Base64DecryptorKt.decodeBase64(new byte[]{}, 89);
        }

        public static class BundleCallbackProxy implements IBundleCallback {
            public IBinder remote;

            public BundleCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Base64DecryptorKt.decodeBase64(new byte[]{}, 85));
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int code = IBundleCallback.Stub.transactionCode;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
