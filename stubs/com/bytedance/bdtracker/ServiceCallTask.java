// Stand-in for AppLog SDK's one-shot service call whose answer comes back through callbacks.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class ServiceCallTask<S, R> extends ServiceBinder<S, R> {

    public interface ServiceResultConverter<S, R> {
        S fromBinder(IBinder binder);

        R convert(S service) throws RemoteException;
    }

    public ServiceCallTask(Context context, Intent intent, ServiceResultConverter<S, R> converter) {
        super(context, intent, converter);
    }

    public void execute() {
        getResult();
    }
}
