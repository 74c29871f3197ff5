/*
 * Gets the oaid value and a limit-tracking flag from a service by handing it two callback
 * receivers and then reading what it wrote into them. getOaid builds the intent and converter and
 * runs them through a ServiceCallTask. It then copies honorIdService.stringValue and
 * honorSecondIdService.booleanValue into an OaidResult and logs the id. convert passes the
 * receivers' binders in transactions 2 and 3 and returns an empty string, so the real data comes
 * only through the receivers. These two per-instance fields are the state shared between the
 * converter and getOaid. The result therefore depends on the service having called them back by
 * the time execute returns.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.bdtracker.ServiceCallTask;
import com.bytedance.bdtracker.ServiceCallTask.ServiceResultConverter;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.LifecycleListener;
import com.bytedance.dr.honor.BooleanBundleReceiver;
import com.bytedance.dr.honor.StringBundleReceiver;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

public class OaidServiceClient extends AidlServiceApi<LifecycleListener> {
    /**
     * The service writes the id string into this receiver through the binder sent in transaction
     * 2, and getOaid reads its stringValue.
     */
    public final StringBundleReceiver honorIdService;
    /**
     * The service writes a boolean into this receiver through the binder sent in transaction 3,
     * and getOaid reads it as limitTracking.
     */
    public final BooleanBundleReceiver honorSecondIdService;

    public OaidServiceClient() {
        super(Base64DecryptorKt.decodeBase64(new byte[]{}, 50));
        this.honorIdService = new StringBundleReceiver();
        this.honorSecondIdService = new BooleanBundleReceiver();
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        // The intent is found by action but limited to one package by setPackage, so it resolves
        // only to a service inside that package.
        intent.setAction(NativeStringLoader.decodeString(new byte[]{}, 199));
        intent.setPackage(NativeStringLoader.decodeString(new byte[]{}, 96));
        return intent;
    }

    @Override
    public ServiceResultConverter<LifecycleListener, String> createConverter() {
        return new ServiceResultConverter() {
            @Override
            public Object convert(Object input) throws RemoteException {
                LifecycleListener listener = (LifecycleListener) input;
                // When no interface was obtained, an error is logged and neither receiver is
                // registered, so getOaid reads whatever values the receivers already hold.
                if (listener == null) {
                    LoggerImpl.global().error(Base64DecryptorKt.decodeBase64(new byte[]{}, 54));
                    return null;
                }
                // Hands both receivers to the remote service; getOaid reads the values back from them
                IInterface idCallback = honorIdService;
                LifecycleListener.LifecycleListenerStub.LifecycleListenerProxy proxy = (LifecycleListener.LifecycleListenerStub.LifecycleListenerProxy) listener;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Base64DecryptorKt.decodeBase64(new byte[]{}, 147));
                    // Sending the receiver's binder lets the remote service call back into this
                    // process with the id.
                    data.writeStrongBinder(idCallback != null ? idCallback.asBinder() : null);
                    proxy.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                IInterface secondCallback = honorSecondIdService;
                Parcel secondData = Parcel.obtain();
                Parcel secondReply = Parcel.obtain();
                try {
                    secondData.writeInterfaceToken(NativeStringLoader.decodeString(new byte[]{}, 10));
                    secondData.writeStrongBinder(secondCallback != null ? secondCallback.asBinder() : null);
                    // The second registration uses code 3, its own token and its own parcels, and
                    // it runs only if the first call did not throw.
                    proxy.mRemote.transact(3, secondData, secondReply, 0);
                    secondReply.readException();
                } finally {
                    secondReply.recycle();
                    secondData.recycle();
                }
                // The returned value carries no data; the empty string only marks that both
                // registrations went through.
                return "";
            }

            @Override
            public Object fromBinder(IBinder binder) {
                return LifecycleListener.LifecycleListenerStub.asInterface(binder);
            }
        };
    }

    @Override
    public String getName() {
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 162);
    }

    @Override
    public OaidApi.OaidResult getOaid(Context context) {
        Intent intent = createIntent(context);
        ServiceResultConverter<LifecycleListener, String> converter = createConverter();
        // The receivers are read right after execute, so they hold fresh values only if the
        // service has already called them back.
        new ServiceCallTask<>(context, intent, converter).execute();
        // This result is non-null even when binding or registration failed, in which case its
        // fields come from the receivers' current state.
        OaidApi.OaidResult result = new OaidApi.OaidResult();
        result.oaid = this.honorIdService.stringValue;
        result.limitTracking = this.honorSecondIdService.booleanValue;
        LoggerImpl.global().debug(NativeStringLoader.decodeString(new byte[]{}, 123), MessageBuilder.of(Base64DecryptorKt.decodeBase64(new byte[]{}, 30)).append(result.oaid).toString());
        return result;
    }
}
