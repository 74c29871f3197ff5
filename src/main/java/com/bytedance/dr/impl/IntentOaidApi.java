/*
 * Supplies the parts AidlServiceApi needs to read an identifier from a bound service. buildIntent
 * names an explicit package and class, getConnector turns the binder into a ValueService and reads
 * getValue from its proxy, and getName returns the label.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.aidl.ValueService;
import app.crypto.oo00O0o0;

public final class IntentOaidApi extends AidlServiceApi<ValueService> {

    public IntentOaidApi() {
        super(oo00O0o0.oo00O0o0(new byte[]{}, 255));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(
                oo00O0o0.oo00O0o0(new byte[]{}, 198),
                oo00O0o0.oo00O0o0(new byte[]{}, 123));
        return intent;
    }

    @Override
    public ServiceBinder.Callback<ValueService, String> getConnector() {
        return new ServiceBinder.Callback<ValueService, String>() {
            @Override
            public ValueService asInterface(IBinder service) {
                return ValueService.ValueServiceStub.asInterface(service);
            }

            @Override
            public String call(ValueService valueService) throws RemoteException {
                // The cast reaches the generated proxy's getValue; an implementation that is not
                // the proxy would throw ClassCastException.
                return ((ValueService.ValueServiceStub.ValueServiceProxy) valueService).getValue();
            }

        };
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 1);
    }
}
