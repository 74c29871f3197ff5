/*
 * Checks SDK state and arguments, then hands delegate creation to a background task and forwards
 * load and install requests to that delegate. ready marks a constructor that passed every check.
 * delegateReady and pendingLoads let loadGDTApk calls made before the delegate exists be counted
 * and later replayed by GDTApkManager$1.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.ads.comm.ComponentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

import app.crypto.StringDecoder;

/**
 * 主要功能;
 * 1.参数判断(app_id/context)
 * 2.检测组件
 * 3.将代理的创建转移至后台线程
 */
public class GDTApkManager {
    public Context context;
    public boolean ready = false;
    public boolean delegateReady = false;
    public AtomicInteger pendingLoads = new AtomicInteger(0);
    public DFA dfaDelegate;

    public GDTApkManager(Context context, final IGDTApkListener listener) {
        // Before SDK initialization the constructor returns with ready false, so every loadGDTApk
        // call is ignored.
        if (!SdkManager.getInstance().isInitialized()) {
            return;
        }
        if (TextUtils.isEmpty(SdkManager.getInstance().getAppId())) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 229));
        } else if (context == null) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 229));
        } else if (!ComponentChecker.checkEnvironment(context)) {
            GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 22));
        } else {
            ready = true;
            this.context = context;
            // context is stored before the task starts because startInstall passes it to the
            // delegate.
            SdkManager.THREAD_POOL.execute(new GDTApkManager$1(this, listener));
        }
    }

    /**
     * 代理尚未就绪时先记下请求次数，就绪后补发
     */
    public final void loadGDTApk() {
        if (!ready) {
            return;
        }
        if (!delegateReady) {
            pendingLoads.incrementAndGet();
        } else {
            if (dfaDelegate != null) {
                dfaDelegate.loadGDTApk();
            } else {
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 143));
            }
        }
    }

    /**
     * Does nothing until the delegate exists; unlike loadGDTApk, calls made earlier are not
     * queued.
     */
    public final void startInstall(GDTApk apkInfo) {
        if (dfaDelegate != null) {
            dfaDelegate.startInstall(context, apkInfo);
        }
    }
}
