/*
 * Gets an id from a vendor system service through the AidlServiceApi base class. buildIntent names
 * the service by action and explicit component. The caller turns the bound IBinder into a
 * StatusListener and reads the id as a String straight from the reply parcel of a hand-written
 * transaction, not through a generated interface method. A null result means no service or no
 * value.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.aidl.StatusListener;

import app.crypto.oo00O0o0;

public final class HonorIdProvider extends AidlServiceApi<StatusListener> {
    public HonorIdProvider() {
        super(oo00O0o0.oo00O0o0(new byte[]{}, 188));
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 62);
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(oo00O0o0.oo00O0o0(new byte[]{}, 34));
        intent.setComponent(new ComponentName(oo00O0o0.oo00O0o0(new byte[]{}, 232), oo00O0o0.oo00O0o0(new byte[]{}, 55)));
        return intent;
    }

    @Override
    public ServiceBinder.Caller<StatusListener, String> createCaller() {
        return new ServiceBinder.Caller<StatusListener, String>() {
            @Override
            public StatusListener asInterface(IBinder service) {
                return StatusListener.StatusListenerStub.asInterface(service);
            }

            @Override
            public String call(StatusListener identifyInterface) throws RemoteException {
                // A null interface means binding produced no service, so no transaction is
                // attempted.
                if (identifyInterface == null) {
                    return null;
                }
                // The cast only works if asInterface returned the proxy type. Any other
                // StatusListener implementation throws ClassCastException here.
                StatusListener.StatusListenerStub.StatusListenerProxy proxy = (StatusListener.StatusListenerStub.StatusListenerProxy) identifyInterface;
                // Reads the id with a raw Binder transaction (code 3) on the proxy's remote.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // The token must match the descriptor that the remote stub checks, or the
                    // service rejects the transaction.
                    data.writeInterfaceToken(oo00O0o0.oo00O0o0(new byte[]{}, 199));
                    proxy.mRemote.transact(3, data, reply, 0);
                    // This rethrows any exception the service wrote into the reply, so the string
                    // is read only after a successful call.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        };
    }

}
