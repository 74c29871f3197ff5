/*
 * Client side of a binder interface that yields one string value. asInterface resolves an IBinder
 * to a local ValueProvider or wraps it in a ValueProviderProxy. The proxy's getValue sends
 * TRANSACTION_getValue with only an interface token in the data parcel and reads a string from the
 * reply. If transact returns false and a static default implementation has been set, that
 * implementation answers the call instead.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.oo.nativeutil.NativeStringLoader;

public interface ValueProvider extends IInterface {

    abstract class ValueProviderStub extends Binder implements ValueProvider {

        /**
         * Cast an IBinder object into an com.bytedance.dr.aidl.ValueProvider interface,
         * generating a proxy if needed.
         */
        public static ValueProvider asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(NativeStringLoader.decodeString(new byte[]{}, 8));
            // The test is phrased positively, but the outcome matches the other resolvers: a local
            // ValueProvider is returned unwrapped, and anything else gets a proxy.
            if (((iin != null) && (iin instanceof ValueProvider))) {
                return ((ValueProvider) iin);
            }
            return new ValueProvider.ValueProviderStub.ValueProviderProxy(obj);
        }


        public static ValueProvider getDefaultImpl() {
            return ValueProviderProxy.defaultImpl;
        }


        public static class ValueProviderProxy implements ValueProvider {

            public IBinder mRemote;

            public ValueProviderProxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * This is static and null until assigned, so the fallback in getValue is skipped
             * unless some code has set it for the whole process.
             */
            public static ValueProvider defaultImpl;

            public String getValue() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(NativeStringLoader.decodeString(new byte[]{}, 26));
                    // Flags 0 make this a blocking two-way call. transact returns once the reply
                    // parcel is filled, or returns false if the remote side did not handle the
                    // code.
                    boolean _status = mRemote.transact(ValueProviderStub.TRANSACTION_getValue, _data, _reply, 0);
                    // Fall back to the default implementation when the remote side did not handle the call
                    if (!_status && ValueProviderStub.getDefaultImpl() != null) {
                        // This return sits inside try, so finally still recycles both parcels
                        // before the default's result reaches the caller.
                        return ((ValueProviderProxy) ValueProviderStub.getDefaultImpl()).getValue();
                    }
                    // An exception written by the remote side is rethrown here, before the string
                    // is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }


        /**
         * FIRST_CALL_TRANSACTION is 1, so this code is 1. The receiving stub must dispatch
         * getValue on the same number.
         */
        static final int TRANSACTION_getValue = (IBinder.FIRST_CALL_TRANSACTION + 0);

    }
}
