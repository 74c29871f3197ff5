/*
 * Client side of a text-conversion binder interface. asInterface returns the in-process
 * implementation when one is registered under the descriptor, and a TextServiceProxy otherwise.
 * convert writes a string, sends transaction code 2 and reads back the resulting string. A static
 * defaultImpl, shared by all proxies, is used only when the remote binder reports that transaction
 * as unhandled.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto.Base64DecryptorKt;

public interface TextService extends IInterface {
    abstract class TextServiceStub extends Binder implements TextService {
        public static TextService getDefaultImpl() {
            return TextServiceProxy.defaultImpl;
        }

        public static TextService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(Base64DecryptorKt.decodeBase64(new byte[]{}, 171));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TextService)) {
                return new TextServiceProxy(iBinder);
            }
            return (TextService) queryLocalInterface;
        }

        public static class TextServiceProxy implements TextService {
            /**
             * It starts as null, so no fallback happens until some code assigns it. One value
             * serves every proxy in the process.
             */
            public static TextService defaultImpl;

            public IBinder mRemote;

            public TextServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String convert(String str) throws RemoteException {
                // Both parcels come from the system pool and are returned in finally, whether the
                // call succeeds, falls back or throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The receiving side's enforceInterface checks this token, and the call fails
                    // there if it differs from that side's descriptor.
                    obtain.writeInterfaceToken(Base64DecryptorKt.decodeBase64(new byte[]{}, 129));
                    obtain.writeString(str);
                    // Fall back to the default implementation when the remote side did not handle the call
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && TextServiceStub.getDefaultImpl() != null) {
                        return ((TextServiceProxy) TextServiceStub.getDefaultImpl()).convert(str);
                    }
                    // readException rethrows an exception the remote side wrote before any string
                    // is read. A null string written remotely comes back as null.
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
