/*
 * Forwards Android service lifecycle calls to an SVSD delegate, which is created lazily from the
 * SDK's plugin factory once SdkManager is initialized. Start commands that arrive before the
 * delegate exists are queued in pendingCommands while initDelegate(false) builds it on
 * SdkManager.executor. A main-looper post then calls onCreate, replays the queue in arrival order,
 * and only afterwards publishes delegate. Binding uses initDelegate(true) instead, which builds
 * the delegate on the calling thread. Callbacks that arrive while delegate is null are dropped,
 * except onUnbind, which falls back to the base Service.
 */
package com.qq.ads.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.SVSD;
import com.qq.e.comm.util.GDTLogger;

import java.util.LinkedList;

import app.crypto.Base64DecryptorKt;

public class DownloadService extends Service {
    /**
     * Stays null until a load succeeds, and every lifecycle override checks it before forwarding.
     */
    public SVSD delegate;
    /**
     * Set when an asynchronous load is submitted, so later start commands queue instead of
     * submitting another load.
     */
    public boolean delegateLoading = false;
    /**
     * Appended by onStartCommand and drained by the main-looper task in initDelegate, so both run
     * on the main thread.
     */
    public LinkedList<PendingCommand> pendingCommands = new LinkedList<DownloadService.PendingCommand>();


    /**
     * Returns true only when delegate is usable on return, because it was already set or was just
     * built synchronously. Returns false if the SDK is uninitialized, the synchronous build
     * throws, a load is already in flight, or an asynchronous load was just submitted.
     */
    public final boolean initDelegate(final boolean sync) {
        if (delegate != null) {
            return true;
        }

        final SdkManager sdkManager = SdkManager.getInstance();
        if (!sdkManager.isInitialized()) {
            return false;
        }

        // Used by onBind, which must return a binder immediately; a failure is logged and reported
        // as false.
        if (sync) {
            try {
                delegate = sdkManager.getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(this);
                delegate.onCreate();
                return true;
            } catch (Throwable t) {
                GDTLogger.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 52), t);
            }
            return false;
        }

        if (delegateLoading) {
            return false;
        }

        // Load the delegate in the background, then replay queued commands on the main thread
        delegateLoading = true;
        SdkManager.executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final SVSD apkDownloadServiceDelegate =
                            sdkManager.getPluginManager().getPOFactory().getAPKDownloadServiceDelegate(DownloadService.this);
                    // A null result ends the load here, and queued commands remain in
                    // pendingCommands.
                    if (apkDownloadServiceDelegate == null) {
                        GDTLogger.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 55));
                        return;
                    }

                    // The delegate's onCreate and the replay of queued commands run on the main
                    // thread, the same thread that queues commands.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                apkDownloadServiceDelegate.onCreate();
                                PendingCommand command;
                                while ((command = pendingCommands.poll()) != null) {
                                    apkDownloadServiceDelegate.onStartCommand(command.intent, command.flags, command.startId);
                                }
                                // Publishing after onCreate and the replay means direct forwarding
                                // never runs ahead of queued commands, so start order is
                                // preserved.
                                delegate = apkDownloadServiceDelegate;
                            } catch (Throwable t) {
                                GDTLogger.w(NativeStringLoader.decodeString(new byte[]{}, 62), t);
                            }
                        }
                    });

                } catch (Throwable e) {
                    GDTLogger.w(NativeStringLoader.decodeString(new byte[]{}, 50), e);
                }
            }
        });
        return false;
    }

    /**
     * Captures one onStartCommand call so it can later be replayed with its original flags and
     * startId.
     */
    public static class PendingCommand {
        public final Intent intent;
        public final int flags;
        public final int startId;

        public PendingCommand(Intent intent, int flags, int startId) {
            this.intent = intent;
            this.flags = flags;
            this.startId = startId;
        }
    }

    /**
     * Starts this service with an SDK identifier extra and a fixed action; a null context is
     * logged and ignored.
     */
    public static void enterAPPDownloadListPage(Context context) {
        if (context == null) {
            GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
            return;
        }

        final Intent intent = new Intent(context, DownloadService.class);
        final String GALLERY_CLZ_NAME = SdkManager.getInstance().getIdentifier();
        intent.putExtra(NativeStringLoader.decodeString(new byte[]{}, 214), GALLERY_CLZ_NAME);
        intent.setAction(NativeStringLoader.decodeString(new byte[]{}, 189));
        context.startService(intent);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        if (delegate != null) {
            delegate.onLowMemory();
        }
    }

    @Override
    public void onRebind(Intent intent) {
        if (delegate != null) {
            delegate.onRebind(intent);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (delegate != null) {
            delegate.onTaskRemoved(rootIntent);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (delegate != null) {
            delegate.onTrimMemory(level);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (delegate != null) {
            return delegate.onUnbind(intent);
        } else {
            return super.onUnbind(intent);
        }
    }

    /**
     * Without a delegate, a bind intent carrying a non-empty extra triggers a synchronous load;
     * otherwise null is returned and the bind yields no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (delegate != null) {
            return delegate.onBind(intent);
        }
        final String bindExtra = intent.getStringExtra(Base64DecryptorKt.decodeBase64(new byte[]{}, 249));
        new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 113)).append(bindExtra);
        if (!TextUtils.isEmpty(bindExtra)) {
            if (initDelegate(true)) {
                return delegate.onBind(intent);
            }
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries nothing to forward, so this start id is stopped.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String commandExtra = intent.getStringExtra(NativeStringLoader.decodeString(new byte[]{}, 40));
        // Intents missing the required extra are dropped and logged without stopping the service.
        if (TextUtils.isEmpty(commandExtra)) {
            GDTLogger.w(Base64DecryptorKt.decodeBase64(new byte[]{}, 17));
            return START_NOT_STICKY;
        }
        if (initDelegate(false)) {
            return delegate.onStartCommand(intent, flags, startId);
        } else {
            // The queued command is replayed once the asynchronous load finishes, and
            // START_NOT_STICKY is returned now whatever the delegate would later return.
            pendingCommands.add(new PendingCommand(intent, flags, startId));
            return START_NOT_STICKY;
        }
    }
}
