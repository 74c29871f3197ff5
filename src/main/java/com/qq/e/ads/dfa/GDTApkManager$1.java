/*
 * Background task that builds the manager's DFA delegate and replays queued load requests. run
 * looks up the plugin factory off the main thread, then posts delegate creation to the main
 * looper, where loads counted in pendingLoads are replayed.
 */
package com.qq.e.ads.dfa;

import android.os.Handler;
import android.os.Looper;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public class GDTApkManager$1 implements Runnable {
    public final GDTApkManager manager;
    public final IGDTApkListener listener;

    public GDTApkManager$1(GDTApkManager manager, IGDTApkListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public void run() {
        try {
            POFactory poFactory = SdkManager.getInstance().getPluginManager()
                    .getPOFactory();
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                public void run() {
                    try {
                        if (poFactory != null) {
                            manager.dfaDelegate = SdkManager.getInstance().getPluginManager().getPOFactory()
                                    .getGDTApkDelegate(listener);
                            manager.delegateReady = true;
                            // Each pass calls loadGDTApk, which now sees delegateReady true and
                            // forwards to the delegate; with two queued loads, 2 and 1 pass the
                            // test, giving two calls.
                            while (manager.pendingLoads.getAndDecrement() > 0) {
                                manager.loadGDTApk();
                            }
                        }
                    } catch (Throwable e1) {
                        GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 149), e1);
                    } finally {
                        // Set even on failure, so later loads stop queueing and go straight to the
                        // null-delegate check.
                        manager.delegateReady = true;
                    }
                }
            });
        } catch (Throwable e) {
            GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 135), e);
        }
    }
}
