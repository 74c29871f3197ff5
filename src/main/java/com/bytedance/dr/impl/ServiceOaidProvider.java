/*
 * Gets the OAID from a vendor service bound through AidlServiceApi. buildIntent gives an explicit
 * class, an action and this app's package name as an extra. The caller casts the interface to the
 * ValueProvider proxy and returns getValue(). getOaid first sends a separate startService intent
 * that carries the package name and a boolean flag, and then lets the base class do the
 * bind-and-call lookup. A failed start is logged and does not stop the bind attempt.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.ValueProvider;

import app.crypto.oo00O0o0;

public final class ServiceOaidProvider extends AidlServiceApi<ValueProvider> {

    public ServiceOaidProvider() {
        super(oo00O0o0.oo00O0o0(new byte[]{}, 162));
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 201);
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(oo00O0o0.oo00O0o0(new byte[]{}, 138), oo00O0o0.oo00O0o0(new byte[]{}, 93));
        intent.setAction(oo00O0o0.oo00O0o0(new byte[]{}, 224));
        // The context passed here supplies the package name placed in the extra.
        String packageName = context.getPackageName();
        intent.putExtra(oo00O0o0.oo00O0o0(new byte[]{}, 211), packageName);
        return intent;
    }

    @Override
    public ServiceBinder.Caller<ValueProvider, String> createCaller() {
        return new ServiceBinder.Caller<ValueProvider, String>() {
            @Override
            public ValueProvider asInterface(IBinder service) {
                return ValueProvider.ValueProviderStub.asInterface(service);
            }

            @Override
            public String call(ValueProvider iService) throws RemoteException {
                // A null service returns null without any remote call.
                if (iService == null) {
                    return null;
                }
                // This relies on asInterface having returned the proxy type. Any other
                // ValueProvider implementation throws ClassCastException.
                return ((ValueProvider.ValueProviderStub.ValueProviderProxy) iService).getValue();
            }
        };
    }


    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {
        String packageName = context.getPackageName();

        Intent intent = new Intent();
        intent.setClassName(
                oo00O0o0.oo00O0o0(new byte[]{}, 71),
                oo00O0o0.oo00O0o0(new byte[]{}, 100));
        intent.setAction(oo00O0o0.oo00O0o0(new byte[]{}, 66));
        intent.putExtra(oo00O0o0.oo00O0o0(new byte[]{}, 113), packageName);
        // The flag extra and startService sit inside the try, because startService can throw, for
        // example SecurityException or IllegalStateException. Such errors are logged and the
        // lookup goes on.
        try {
            intent.putExtra(oo00O0o0.oo00O0o0(new byte[]{}, 201), true);

            context.startService(intent);
        } catch (Exception e) {
            LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 252), e);
        }
        // The result comes only from the base class's binding. The started service only influences
        // it indirectly.
        return super.getOaid(context);
    }

}
