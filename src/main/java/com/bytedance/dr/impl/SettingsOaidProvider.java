/*
 * Gets the OAID first from one global system setting. If that is empty or the read throws, it
 * falls back to the AidlServiceApi binding of an explicit component. There the caller asks the
 * TextService proxy to convert the package name of the Context given to the constructor. The
 * constructor's Context feeds that remote call, while getOaid's Context is used for the settings
 * read and passed to the base class.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.TextService;

import app.crypto.oo00O0o0;

public class SettingsOaidProvider extends AidlServiceApi<TextService>{
    /**
     * This is used only by the caller. Its package name, not that of getOaid's argument, is what
     * gets sent to convert.
     */
    public final Context context;

    public SettingsOaidProvider(Context context) {
        super(oo00O0o0.oo00O0o0(new byte[]{}, 213));
        this.context = context;
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(oo00O0o0.oo00O0o0(new byte[]{}, 174), oo00O0o0.oo00O0o0(new byte[]{}, 236)));
        return intent;
    }

    @Override
    public ServiceBinder.Caller<TextService, String> createCaller() {
        return new ServiceBinder.Caller<TextService, String>() {
            @Override
            public TextService asInterface(IBinder service) {
                return TextService.TextServiceStub.asInterface(service);
            }

            @Override
            public String call(TextService iService) throws RemoteException {
                // A null service yields null. A non-null one must be the proxy type, or the cast
                // throws ClassCastException.
                return iService == null ? null : ((TextService.TextServiceStub.TextServiceProxy) iService).convert(context.getPackageName());
            }
        };
    }


    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {
        try {
            String oaid = Settings.Global.getString(context.getContentResolver(),
                    oo00O0o0.oo00O0o0(new byte[]{}, 74));
            // Only a non-empty id is accepted. The returned result sets just oaid and leaves every
            // other field at its default.
            if (!TextUtils.isEmpty(oaid)) {
                OaidApi.Result result = new OaidApi.Result();
                result.oaid = oaid;
                return result;
            }
        } catch (Throwable e) {
            // Errors here are printed as a stack trace rather than sent to the logger, and the
            // lookup falls back to the service binding.
            e.printStackTrace();
        }
        return super.getOaid(context);
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 56);
    }
}
