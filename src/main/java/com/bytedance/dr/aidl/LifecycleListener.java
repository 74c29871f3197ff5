/*
 * Adapts an IBinder to a LifecycleListener, which declares nothing beyond asBinder. asInterface
 * returns the in-process implementation when the binder has one under the descriptor. Otherwise it
 * returns a LifecycleListenerProxy that only keeps the binder and hands it back.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.oo.nativeutil.NativeStringLoader;

public interface LifecycleListener extends IInterface {
    abstract class LifecycleListenerStub extends Binder implements LifecycleListener {

        public static LifecycleListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The lookup finds an object only for a binder in this process. For a binder from
            // another process it returns null, and the binder gets wrapped.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(NativeStringLoader.decodeString(new byte[]{}, 150));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof LifecycleListener)) {
                return new LifecycleListenerProxy(iBinder);
            }
            return (LifecycleListener) queryLocalInterface;
        }

        public static class LifecycleListenerProxy implements LifecycleListener {

            public IBinder mRemote;

            public LifecycleListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
