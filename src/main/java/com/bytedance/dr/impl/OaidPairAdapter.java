/*
 * Turns a bound SignalListener into a Pair holding an id string and a boolean flag, using two raw
 * binder transactions in sequence. fromBinder wraps the IBinder. convert sends transaction 1 and
 * reads a string, then sends transaction 2 and reads an int as a boolean. Each transaction uses
 * its own parcels, which are recycled in finally blocks.
 */
package com.bytedance.dr.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.bytedance.bdtracker.ServiceCallTask.ServiceResultConverter;
import com.bytedance.dr.aidl.SignalListener;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public class OaidPairAdapter implements ServiceResultConverter {
    @Override
    public Object convert(Object input) throws RemoteException {
        SignalListener listener = (SignalListener) input;
        // A null interface yields null and no transaction is sent.
        if (listener == null) return null;
        SignalListener.SignalListenerStub.SignalListenerProxy proxy = (SignalListener.SignalListenerStub.SignalListenerProxy) listener;
        // First transaction returns the id string, the second one a boolean flag
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String oaid;
        try {
            data.writeInterfaceToken(Base64DecryptorKt.decodeBase64(new byte[]{
                    101, 82, 90, 53, 87, 105, 100, 50, 65, 77,
                    75, 82, 48, 52, 53, 110, 83, 109, 53, 111,
                    109, 109, 121, 100, 88, 70, 121, 54, 122, 86,
                    98, 120, 118, 82, 99, 75, 67, 43, 89, 113,
                    114, 79, 97, 81, 121, 101, 103, 119, 56, 88,
                    118, 77, 101, 83, 51, 89, 122, 79, 120, 66,
                    121, 98, 103, 97, 54, 70, 98, 100, 113, 52,
                    89, 61, 10}, 53));
            // Flags 0 makes this a blocking call that waits for the reply, and codes 1 and 2 must
            // match the remote interface's method order.
            proxy.mRemote.transact(1, data, reply, 0);
            reply.readException();
            // If this first call throws, the exception leaves convert after recycling, so the
            // second transaction runs only when the first succeeded.
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        Parcel flagData = Parcel.obtain();
        Parcel flagReply = Parcel.obtain();
        boolean flag;
        try {
            flagData.writeInterfaceToken(NativeStringLoader.decodeString(new byte[]{}, 128));
            proxy.mRemote.transact(2, flagData, flagReply, 0);
            flagReply.readException();
            // Any nonzero int counts as true, so a reply of 1 gives true and 0 gives false.
            flag = flagReply.readInt() != 0;
        } finally {
            flagReply.recycle();
            flagData.recycle();
        }
        // The flag is boxed to Boolean inside the Pair, and the order within the pair is id first,
        // then flag.
        return new Pair<>(oaid, flag);
    }

    @Override
    public Object fromBinder(IBinder binder) {
        return SignalListener.SignalListenerStub.asInterface(binder);
    }

    public OaidPairAdapter(OaidProvider api) {
    }
}
