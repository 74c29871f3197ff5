// Stand-in for AppLog SDK's service binder: binds a service, waits for it and asks it once.
package com.bytedance.bdtracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ServiceBinder<S, R> implements ServiceConnection {

    public interface Caller<S, R> {
        S asInterface(IBinder service);

        R call(S service) throws RemoteException;
    }

    public interface Callback<S, R> extends Caller<S, R> {
    }

    private final Context context;
    private final Intent intent;
    private final Caller<S, R> caller;
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile IBinder service;

    public ServiceBinder(Context context, Intent intent, Caller<S, R> caller) {
        this.context = context;
        this.intent = intent;
        this.caller = caller;
    }

    public ServiceBinder(Context context, Intent intent, final ServiceCallTask.ServiceResultConverter<S, R> converter) {
        this(context, intent, new Caller<S, R>() {
            @Override
            public S asInterface(IBinder service) {
                return converter.fromBinder(service);
            }

            @Override
            public R call(S service) throws RemoteException {
                return converter.convert(service);
            }
        });
    }

    public R bindAndCall() {
        return getResult();
    }

    public R getResult() {
        if (context == null || intent == null || caller == null) {
            return null;
        }
        try {
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            latch.await(3, TimeUnit.SECONDS);
            IBinder binder = service;
            return binder == null ? null : caller.call(caller.asInterface(binder));
        } catch (Throwable e) {
            return null;
        } finally {
            try {
                context.unbindService(this);
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder;
        latch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
