/*
 * Binds to one explicitly named service component and reads a single string from it over a raw
 * binder transaction. The base class gets a name in the constructor and is supplied with the
 * intent from createIntent and the converter from createConverter. In the converter, fromBinder
 * first wraps the IBinder as a ConnectionListener. convert then sends transaction 1 and returns
 * the string in the reply.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceCallTask.ServiceResultConverter;
import com.bytedance.dr.aidl.ConnectionListener;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public final class ComponentOaidClient extends AidlServiceApi<ConnectionListener> {

    public ComponentOaidClient() {
        super(NativeStringLoader.decodeString(new byte[]{}, 151));
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        // Setting both the package and the class makes the intent explicit, so only that single
        // component is targeted.
        intent.setClassName(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), Base64DecryptorKt.decodeBase64(new byte[]{}, 112));
        return intent;
    }

    @Override
    public ServiceResultConverter<ConnectionListener, String> createConverter() {
        return new ServiceResultConverter() {
            @Override
            public Object fromBinder(IBinder binder) {
                return ConnectionListener.ConnectionListenerStub.asInterface(binder);
            }

            @Override
            public Object convert(Object input) throws RemoteException {
                // The input is whatever fromBinder produced, and a null interface yields a null
                // result without any transaction.
                ConnectionListener connectionListener = (ConnectionListener) input;
                if (connectionListener == null) {
                    return null;
                }
                // The cast reaches mRemote directly and requires asInterface to have returned the
                // proxy type; any other implementation raises ClassCastException.
                ConnectionListener.ConnectionListenerStub.ConnectionListenerProxy proxy = (ConnectionListener.ConnectionListenerStub.ConnectionListenerProxy) connectionListener;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to match the descriptor the remote side checks before it reads
                    // the call.
                    data.writeInterfaceToken(Base64DecryptorKt.decodeBase64(new byte[]{}, 109));
                    proxy.mRemote.transact(1, data, reply, 0);
                    // Any exception written by the remote side is rethrown here, before the string
                    // is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public String getName() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 202);
    }
}
