/*
 * Gets the identifier by binding to a service with an explicit intent, waiting for its binder, and
 * calling getOAID on a proxy wrapped around that binder. The connection callback hands the binder
 * to getOAID through a one-slot blocking queue, so the calling thread blocks until the service
 * connects. Whenever binding succeeds, the service is unbound after the attempt. Any failure
 * yields an empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.ipc.oaid.OaidInterface;
import com.oo.nativeutil.NativeStringLoader;

import java.util.concurrent.LinkedBlockingQueue;

import app.crypto.Base64DecryptorKt;

/**
 * Reads the OAID by binding to a system service and querying it over its binder.
 */
public final class ServiceOaidReader {

  public Context mContext;

  /**
   * Capacity one: it holds at most one binder passed from the connection callback to the waiting
   * getOAID call, and put blocks while a binder is queued but not yet taken.
   */
  private final LinkedBlockingQueue<IBinder> mLinkedBlockingQueue = new LinkedBlockingQueue<>(1);
  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public final void onServiceConnected(ComponentName componentName,
                                         IBinder iBinder) {
      try {
        Logger2.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 67),
            Base64DecryptorKt.decodeBase64(new byte[]{}, 200));
        // Putting the binder here wakes the take in getOAID that is waiting for the connection.
        mLinkedBlockingQueue.put(iBinder);
      } catch (Exception e) {
        Logger2.printStackTrace(e);
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
  };

  public ServiceOaidReader(Context context) {
    mContext = context;
  }

  public final String getOAID() {
    String oaid = "";
    try {
      Intent intent = new Intent();
      intent.setClassName(
          NativeStringLoader.decodeString(new byte[]{}, 159),
          Base64DecryptorKt.decodeBase64(new byte[]{81, 83, 53, 66, 89, 103, 100, 100, 74, 117, 110, 110, 53, 113,
              100, 102, 79, 81, 65, 72, 52, 104, 84, 108, 74, 67, 84, 67,
              109, 82, 105, 54, 48, 122, 77, 121, 74, 116, 119, 73, 111, 43,
              43, 75, 10}, 49)
      );

      intent.setAction(
          NativeStringLoader.decodeString(new byte[]{99, 12, 99, 64, 42, 97, 29, -104, -43, -54, -103, 46, 7, 46, 56, -58,
              41, -33, 83, 84, -11, -115, 27, -84, -29, 73, 104, 124, -122, 82,
              -7, -75, -48}, 232)
      );

      // Sends this app's package name as an extra, so the bound service receives the caller's
      // package.
      intent.putExtra(NativeStringLoader.decodeString(new byte[]{99, 12, 99, 64, 42, 97, 29, -104, -43, -54, -103, 46, 22, 61,
              45, -37, 54, -128, 82, 92, -13, -117, 24, -74, -13}, 24),
          mContext.getPackageName()
      );

      // A false result means the service could not be bound; the method then skips the wait and
      // returns the empty string.
      boolean result = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
      Logger2.i(NativeStringLoader.decodeString(new byte[]{-54, -98, -39, -112, -3, -75, -50, 6, 67, 102, 16, -63, -20, -54, -40, 42,
          -40}, 178), new StringBuilder(NativeStringLoader.decodeString(new byte[]{}, 196)).append(result).toString());
      if (result) {
        try {
          // Blocks until the service connection delivers its binder
          IBinder mIBinder = mLinkedBlockingQueue.take();
          oaid = new OaidInterface.OaidInterfaceProxy(mIBinder).getOAID();

          Logger2.i(NativeStringLoader.decodeString(new byte[]{}, 124), new StringBuilder(Base64DecryptorKt.decodeBase64(new byte[]{}, 52)).append(oaid).toString());
        } catch (Exception e) {
          Logger2.printStackTrace(e);
        } finally {
          // Reached only when bindService returned true; it unbinds after the proxy call has
          // either returned or thrown.
          mContext.unbindService(serviceConnection);
        }
      }
    } catch (Exception e) {
      Logger2.i(NativeStringLoader.decodeString(new byte[]{}, 151),
          Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
      Logger2.printStackTrace(e);
    }
    return oaid;
  }
}
