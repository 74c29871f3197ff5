// Stand-in for AppLog SDK's base of the OAID readers that bind a vendor service and ask it over AIDL.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;

import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.bdtracker.ServiceCallTask;
import com.bytedance.dr.OaidApi;

public abstract class AidlServiceApi<S> implements OaidApi {
    public final String servicePackage;

    public AidlServiceApi(String servicePackage) {
        this.servicePackage = servicePackage;
    }

    public Intent buildIntent(Context context) {
        return createIntent(context);
    }

    public Intent createIntent(Context context) {
        return null;
    }

    public ServiceBinder.Caller<S, String> createCaller() {
        return getConnector();
    }

    public ServiceBinder.Callback<S, String> getConnector() {
        return null;
    }

    public ServiceCallTask.ServiceResultConverter<S, String> createConverter() {
        return null;
    }

    @Override
    public boolean support(Context context) {
        return PackageUtils.isInstalled(context, servicePackage);
    }

    @Override
    public OaidApi.Result getOaid(Context context) {
        Intent intent = buildIntent(context);
        ServiceBinder.Caller<S, String> caller = createCaller();
        ServiceBinder<S, String> binder = caller != null ? new ServiceBinder<>(context, intent, caller)
                : new ServiceBinder<>(context, intent, createConverter());
        OaidApi.Result result = new OaidApi.Result();
        result.oaid = binder.getResult();
        return result;
    }
}
