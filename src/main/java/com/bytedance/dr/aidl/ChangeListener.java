/*
 * Client-side binder glue for a listener interface that declares no methods of its own.
 * asInterface turns an IBinder into a ChangeListener: it returns the local object when the binder
 * was registered in this process, and otherwise wraps the binder in a proxy that exposes only the
 * binder itself.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.oo.nativeutil.NativeStringLoader;

public interface ChangeListener extends IInterface {
    abstract class ChangeListenerStub extends Binder implements ChangeListener {

        public static ChangeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only for an in-process binder attached under
            // this descriptor. The instanceof check also sends a local object of some other type
            // down the proxy path.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(NativeStringLoader.decodeString(new byte[]{}, 49));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ChangeListener)) {
                return new ChangeListenerProxy(iBinder);
            }
            return (ChangeListener) queryLocalInterface;
        }

        public static class ChangeListenerProxy implements ChangeListener {

            public IBinder mRemote;

            public ChangeListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
