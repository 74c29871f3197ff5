/*
 * Base class for ad loaders. loadAd and loadAdWithExtra validate their arguments and call doLoad.
 * doLoad checks SDK initialization and the environment, fetches the plugin factory on the SDK
 * executor, and posts delegate creation through createDelegate to the main thread. Success calls
 * onDelegateLoaded; each failure path sends an error code through reportError, which runs
 * onLoadError on the main thread. The requested, loading and loaded flags track progress, and a
 * start time recorded once per process by checkLoaded feeds an elapsed-time setting.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.ads.comm.ComponentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public abstract class AbstractAD<T> {
  /**
   * Set at the start of doLoad, even when the load is then rejected; combined with loading by
   * isRequesting.
   */
  public volatile boolean requested;
  /**
   * Set true when the background fetch is scheduled; this class never resets it.
   */
  public volatile boolean loading = false;
  /**
   * Set once a scheduled attempt ends, whether or not a delegate was made; the early rejections
   * never set it.
   */
  public volatile boolean loaded = false;

  /**
   * Delegate returned by createDelegate, written on the main thread; it may be null after a failed
   * load.
   */
  public T ad;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * -1 means not recorded; reportElapsedTime skips any value not above zero.
   */
  public volatile long loadStartTime = -1;
  /**
   * Static, so one flag is shared by every instance of every subclass in the process.
   */
  public static final AtomicBoolean firstCall = new AtomicBoolean(true);

  public abstract T createDelegate(Context context, POFactory poFactory, String appId,
      String placementId, String userData);

  public abstract void onDelegateLoaded(T delegate);

  // The start time is recorded only once, by the first call across all instances.
  public final boolean checkLoaded() {
    // If instances A and B both call this while unloaded, only A's call flips firstCall, so only A
    // gets a start time and B keeps -1.
    if ((!loaded) && firstCall.compareAndSet(true, false)) {
      loadStartTime = SystemClock.elapsedRealtime();
    }

    return loaded;
  }

  public static void reportElapsedTime(AbstractAD<?> ad) {
    if (ad.loadStartTime > 0) {
      try {
        // Stores the milliseconds since the recorded start; any failure while writing the setting
        // is ignored.
        GlobalSetting.getSettings()
            .putOpt(NativeStringLoader.decodeString(new byte[]{}, 38),
                SystemClock.elapsedRealtime() - ad.loadStartTime);
      } catch (Throwable e) {
      }
    }
  }

  public final void doLoad(final Context context, final String placementId, final String userData) {
    requested = true;
    if (SdkManager.getInstance().isInitialized()) {
      final String appId = SdkManager.getInstance().getAppId();
      boolean checkEnv = ComponentChecker.checkEnvironment(context);
      if (!checkEnv) {
        GDTLogger.e(NativeStringLoader.decodeString(new byte[]{}, 156));
        reportError(4002);
      } else {
        loading = true;
        // The factory is fetched off the main thread, then delegate creation is posted back to the
        // main-thread handler.
        SdkManager.executor.execute(new Runnable() {
          public void run() {
            try {
              final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
              handler.post(new Runnable() {
                public void run() {
                  try {
                    if (poFactory != null) {
                      ad = createDelegate(context, poFactory, appId, placementId, userData);
                      // Set before the null check so that a null delegate still counts as
                      // finished.
                      loaded = true;
                      if (ad == null) {
                        reportError(200103);
                      } else {
                        // Timing is reported before the subclass sees the delegate.
                        reportElapsedTime(AbstractAD.this);
                        onDelegateLoaded(ad);
                      }
                    } else {
                      loaded = true;
                      reportError(200102);
                    }
                  } catch (Throwable e) {
                    GDTLogger.e(NativeStringLoader.decodeString(new byte[]{}, 41), e);
                    loaded = true;
                    reportError(2001);
                  }
                }
              });
            } catch (Throwable e) {
              // Failure while getting the factory on the executor thread; reportError moves the
              // callback to the main thread.
              GDTLogger.e(NativeStringLoader.decodeString(new byte[]{}, 12), e);
              loaded = true;
              reportError(200102);
            }
          }
        });
      }
    } else {
      reportError(2003);
    }
  }

  public final void reportError(final int errorCode) {
    // Called directly on the main thread and posted otherwise, so onLoadError always runs on the
    // main thread.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      onLoadError(errorCode);
    } else {
      handler.post(new Runnable() {
        public void run() {
          onLoadError(errorCode);
        }
      });
    }
  }

  public final void logError(String reason) {
    // Joins the class's simple name and the reason with looked-up text into one error log line.
    StringBuilder builder = new StringBuilder();
    builder.append(getClass().getSimpleName());
    StringBuilderUtil.appendDecoded(new byte[]{}, 12, builder, reason);
    GDTLogger.e(builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 86)).toString());
  }

  public abstract void onLoadError(int errorCode);

  public final void loadAd(Context context, String placementId) {
    if (context == null || TextUtils.isEmpty(placementId)) {
      GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 22));
      reportError(2001);
      return;
    }

    // A plain load passes an empty user-data string.
    doLoad(context, placementId, ""); //$NON-NLS-1$
  }

  public final boolean isRequesting() {
    // True only after a load has passed the initialization and environment checks in doLoad.
    return requested && loading;
  }

  public final void loadAdWithExtra(Context context, String placementId, String userData) {
    // Unlike loadAd, this also rejects empty user data, with the same code 2001.
    if ((context == null) || (TextUtils.isEmpty(placementId)) || TextUtils.isEmpty(userData)) {
      GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 211));
      reportError(2001);
      return;
    }
    doLoad(context, placementId, userData);
  }
}
