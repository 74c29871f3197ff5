/*
 * Drives the ad and tracking modules held in ComponentRegistry, plus the AdSdkBridge singleton,
 * through the Android application and activity lifecycle. The host calls attachBaseContext, then
 * onApplicationCreate. Each passes its phase to every non-null module, and onApplicationCreate
 * also loads an activity filter list from an asset and registers lifecycle callbacks. Activity
 * events are forwarded only after initialize has run, and only for activities the filter list does
 * not match; a resume that arrives earlier is held in currentActivity and replayed by initialize.
 * All state is static, and a flag set at entry makes each of the three startup methods run at most
 * once.
 */
package app.ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.oo.nativeutil.NativeStringLoader;
import com.tracker.core.EventUploader;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log.AsyncLogger;
import app.crypto3.AppContextHolder;
import app.di.registry.ComponentRegistry;
import app.callback.FinishListener;
import app.assetloader.AssetPathResolver;
import app.assetloader.LogUtil;
import app.crypto3.ProcessNameResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkBootstrap {

    private static Application application;
    /**
     * Each guard flag is set before its method does any work, so a repeated call returns at once,
     * and a call that threw partway is not retried.
     */
    private static boolean baseContextAttached = false;
    private static boolean initialized = false;
    private static boolean applicationCreated = false;
    /**
     * Stays null until initialize runs, so getConfig returns null before then.
     */
    private static ReportOptions initConfig;
    /**
     * Holds the latest activity resumed before initialize; each early resume overwrites it, and
     * initialize clears it after replaying.
     */
    private static Activity currentActivity = null;
    /**
     * Stays null when the asset lacks the key or fails to parse, and in that case every activity
     * is allowed.
     */
    private static JSONArray activityFilters;

    private SdkBootstrap() {}

    public static ReportOptions getConfig() {
        return initConfig;
    }

    // ===== Startup =====
    public static void attachBaseContext(Application app, Context context) {
        if (baseContextAttached) return;
        baseContextAttached = true;
        application = app;

        // Installed first so classes in secondary dex files can be loaded before any bridge or
        // module code runs.
        MultiDex.install(context);
        AdSdkBridge.getInstance6().applicationAttachBaseContext(app, context);

        // The context holder is set up before any module hook in this method runs.
        AppContextHolder.INSTANCE.init(app);
        notifyModulesAttached();

        if (ComponentRegistry.accountManager != null)
            ComponentRegistry.accountManager.onAppCreate(app, context);
        if (ComponentRegistry.networkClient != null)
            ComponentRegistry.networkClient.onAppCreate(app, context);
        if (ComponentRegistry.activityLifecycleObserver != null)
            ComponentRegistry.activityLifecycleObserver.onAppCreate(app, context);

        // Only the main process gives adFormat its onAppCreate and reports level 0; every other
        // module here gets onAppCreate in every process.
        if (ProcessNameResolver.INSTANCE.isMainProcess(app)) {
            if (ComponentRegistry.adFormat != null)
                ComponentRegistry.adFormat.onAppCreate(app, context);
            StatsReporter.reportLevel(0);

        }

        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.onAppCreate(app, context);
       if (ComponentRegistry.fileCache != null)
            ComponentRegistry.fileCache.onAppCreate(app, context);
    }

    public static void onApplicationCreate(Application app) {
        if (applicationCreated) return;
        applicationCreated = true;
        // The log tag is a decoded prefix followed by the Application's toString.
        String createTag = Base64DecryptorKt.decodeBase64(new byte[]{},144)+app;
        LogUtil.logInfo(Base64DecryptorKt.decodeBase64(new byte[]{},89),createTag);

        // The bridge gets onCreate before any module gets onAppInit.
        AdSdkBridge.getInstance6().applicationOnCreate(app);

        if (ComponentRegistry.accountManager != null)
            ComponentRegistry.accountManager.onAppInit(app);
        if (ComponentRegistry.networkClient != null)
            ComponentRegistry.networkClient.onAppInit(app);
        if (ComponentRegistry.activityLifecycleObserver != null)
            ComponentRegistry.activityLifecycleObserver.onAppInit(app);

        if (ProcessNameResolver.INSTANCE.isMainProcess(app)) {
            StatsReporter.reportLevel(1);
        }

        // Unlike its onAppCreate, adFormat's onAppInit runs in every process.
        if (ComponentRegistry.adFormat != null)
            ComponentRegistry.adFormat.onAppInit(app);
        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.onAppInit(app);
        if (ComponentRegistry.fileCache != null)
            ComponentRegistry.fileCache.onAppInit(app);
        if (ComponentRegistry.eventBus != null)
            ComponentRegistry.eventBus.onAppInit(app);

        // Filters are loaded before the callbacks are registered, so the first activity event
        // already sees them.
        loadActivityFilters(app);
        // Started, stopped and save-state events do nothing; created, resumed, paused and
        // destroyed go to the static handlers below.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                onActivityCreated2(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                onActivityResumed2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                onActivityPaused2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                // Not used
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onActivityDestroyed2(activity);
            }
        });
    }

    /**
     * 检查页面过滤列表 filters
     */
    private static boolean isActivityAllowed(String localClassName) {
        StringBuilder builder = new StringBuilder();
        String allowTag = StringBuilderUtil.appendDecoded(new byte[]{}, 249, builder, localClassName);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},239),allowTag);
        // Blocks on the first filter that matches in either direction, ignoring case. For example,
        // filter "Splash" and class "ui.SplashActivity" give "ui.splashactivity" containing
        // "splash", so the result is false. Class "main" with filter "MainActivity" is also
        // blocked, because "mainactivity" contains "main". An empty class name or a missing list
        // allows everything.
        if (!TextUtils.isEmpty(localClassName) && activityFilters != null) {
            for(int i=0;i<activityFilters.length();i++){
                try {
                    // Lowercasing is repeated on each pass with the same result; the name logged
                    // at the end is lowercased whenever the loop ran.
                    localClassName = localClassName.toLowerCase();
                    String filter = activityFilters.getString(i).toLowerCase();
                    // An empty filter must be skipped, since every string contains the empty
                    // string and it would block every activity.
                    if(TextUtils.isEmpty(filter)){
                        continue;
                    }

                    if(localClassName.contains(filter) || filter.contains(localClassName)){
                        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},152), NativeStringLoader.decodeString(new byte[]{},178) + localClassName);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        StringBuilder builder1 = new StringBuilder();
        String passTag = StringBuilderUtil.appendDecoded(new byte[]{}, 82, builder1, localClassName);
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},216),passTag);
        return true;
    }

    public static void onActivityCreated2(Activity activity) {
        // Created events before initialize are dropped, not buffered; initialize later replays a
        // created event for the held activity instead.
        if (!initialized) return;
        // The bridge is called first, then the modules in the same fixed order used by every
        // forwarding method here.
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AdSdkBridge.getInstance6().activityOnCreate(activity);
            if (ComponentRegistry.accountManager != null)
                ComponentRegistry.accountManager.onPause(activity);
            if (ComponentRegistry.networkClient != null)
                ComponentRegistry.networkClient.onPause(activity);
            if (ComponentRegistry.activityLifecycleObserver != null)
                ComponentRegistry.activityLifecycleObserver.onPause(activity);
            if (ComponentRegistry.adFormat != null)
                ComponentRegistry.adFormat.onPause(activity);
            if (ComponentRegistry.adProvider != null)
                ComponentRegistry.adProvider.onPause(activity);
            if (ComponentRegistry.hasFailed != null)
                ComponentRegistry.hasFailed.onCreate(activity);
            if (ComponentRegistry.fileCache != null)
                ComponentRegistry.fileCache.onPause(activity);
        }
    }

    public static void onActivityStarted3(Activity activity) {

    }

    public static void onActivityResumed2(Activity activity) {
        // Before initialize, only the most recent resumed activity is kept, and nothing is
        // forwarded.
        if (!initialized) {
            currentActivity = activity;
            return;
        }
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AdSdkBridge.getInstance6().activityOnResume(activity);
            if (ComponentRegistry.accountManager != null)
                ComponentRegistry.accountManager.onResume(activity);
            if (ComponentRegistry.networkClient != null)
                ComponentRegistry.networkClient.onResume(activity);
            if (ComponentRegistry.activityLifecycleObserver != null)
                ComponentRegistry.activityLifecycleObserver.onResume(activity);
            if (ComponentRegistry.adFormat != null)
                ComponentRegistry.adFormat.onResume(activity);
            if (ComponentRegistry.adProvider != null)
                ComponentRegistry.adProvider.onResume(activity);
            if (ComponentRegistry.hasFailed != null)
                ComponentRegistry.hasFailed.onResume(activity);
            if (ComponentRegistry.fileCache != null)
                ComponentRegistry.fileCache.onResume(activity);
        }
    }

    public static void onActivityPaused2(Activity activity) {
        if (!initialized) return;
        // Paused events pass through the same initialized check and activity filter as created and
        // resumed events.
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AdSdkBridge.getInstance6().activityOnPause(activity);
            if (ComponentRegistry.accountManager != null)
                ComponentRegistry.accountManager.onCreate(activity);
            if (ComponentRegistry.networkClient != null)
                ComponentRegistry.networkClient.onCreate(activity);
            if (ComponentRegistry.activityLifecycleObserver != null)
                ComponentRegistry.activityLifecycleObserver.onCreate(activity);
            if (ComponentRegistry.adFormat != null)
                ComponentRegistry.adFormat.onCreate(activity);
            if (ComponentRegistry.adProvider != null)
                ComponentRegistry.adProvider.onCreate(activity);
            if (ComponentRegistry.hasFailed != null)
                ComponentRegistry.hasFailed.onPause(activity);
            if (ComponentRegistry.fileCache != null)
                ComponentRegistry.fileCache.onCreate(activity);
        }
    }

    public static void onActivityStopped2(Activity activity) {

    }

    public static void onActivityEvent(Activity activity) {

    }

    public static void onActivityDestroyed2(Activity activity) {
        if (!initialized) {
            return;
        }
        // A destroy is forwarded only to accountManager and networkClient; the other modules get
        // no destroy hook.
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            if (ComponentRegistry.accountManager != null)
                ComponentRegistry.accountManager.onDestroy(activity);
            if (ComponentRegistry.networkClient != null)
                ComponentRegistry.networkClient.onDestroy(activity);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The config is stored and the flag is set before anything else. That lets the replay at the
     * end pass the initialized checks in onActivityCreated2 and onActivityResumed2, and makes
     * repeat calls return at once.
     */
    public static void initialize(Context context, @NonNull ReportOptions initConfig1) {
        if (initialized) {
            return;
        }
        initConfig = initConfig1;
        initialized = true;


        if(initConfig != null) {
            AsyncLogger.shared().setLoggable(initConfig.getVerbose());
        }
        AdSdkBridge.getInstance6().setDebugLogging(initConfig.getVerbose());

        // The held activity is handed to the bridge before the bridge's init, so init can already
        // use it.
        if (currentActivity != null) {
            AdSdkBridge.getInstance6().setActivity(currentActivity);
        }
        AdSdkBridge.getInstance6().init();

        if (ComponentRegistry.accountManager != null)
            ComponentRegistry.accountManager.init(context);

        // With an event bus, initializeSdk is deferred until the bus reports finish through
        // onStartupFinished. Without one, it runs immediately. Network and lifecycle-observer init
        // and the event upload start may therefore come after the adFormat, hasFailed, fileCache
        // and adProvider init below.
        if (ComponentRegistry.eventBus != null) {
            ComponentRegistry.eventBus.setNotificationHandler(new FinishListener() {
                @Override
                public void onFinish() {
                    onStartupFinished(context);
                }
            });
            ComponentRegistry.eventBus.init(context);
        } else {
            initializeSdk(context);
        }

        if (ComponentRegistry.adFormat != null)
            ComponentRegistry.adFormat.init(context);
        if (ComponentRegistry.hasFailed != null)
            ComponentRegistry.hasFailed.init(context);
        if (ComponentRegistry.fileCache != null)
            ComponentRegistry.fileCache.init(context);
        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.init(context);

        // Replay the activity that was resumed before initialization
        if (currentActivity != null) {
            onActivityCreated2(currentActivity);
            onActivityResumed2(currentActivity);
            currentActivity = null;
        }
    }

    /**
     * This is the event bus's finish hook, which triggers the deferred part of startup.
     */
    public static void onStartupFinished(Context context) {
        initializeSdk(context);
    }

    /**
     * Activity results skip the initialized check and the filter, and reach only adProvider,
     * adFormat and hasFailed.
     */
    public static void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.onActivityResult(act, requestCode, resultCode, data);
        if (ComponentRegistry.adFormat != null)
            ComponentRegistry.adFormat.onActivityResult(act, requestCode, resultCode, data);
        if (ComponentRegistry.hasFailed != null)
            ComponentRegistry.hasFailed.onActivityResult(act, requestCode, resultCode, data);
    }

    /**
     * New intents also skip the initialized check and the filter, and go only to adProvider.
     */
    public static void onActivityNewIntent(Activity activity, Intent intent) {
        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.onNewIntent(activity, intent);
    }

    private static void initializeSdk(Context context) {
        // Ads are enabled on the bridge only here, so with an event bus they stay off until the
        // bus finishes.
        AdSdkBridge.getInstance6().setAdsEnabled(true);
        reportInit(context);


        // networkClient is started only when a config exists and its network option is true; a
        // null config skips it.
        if (initConfig != null && initConfig.getNetwork()) {
            if (ComponentRegistry.networkClient != null)
                ComponentRegistry.networkClient.init(context);
        }

        if (ComponentRegistry.activityLifecycleObserver != null)
            ComponentRegistry.activityLifecycleObserver.init(context);
    }

    /**
     * Logs a decoded message, then starts the event uploader; the context argument is not used.
     */
    private static void reportInit(Context context) {
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},166),Base64DecryptorKt.decodeBase64(new byte[]{},94));
        EventUploader.start();

    }

    /**
     * Called during attachBaseContext before any onAppCreate, it invokes each registered module's
     * onStop hook once, in the same module order as the other fan-outs.
     */
    private static void notifyModulesAttached() {
        if (ComponentRegistry.accountManager != null)
            ComponentRegistry.accountManager.onStop();
        if (ComponentRegistry.networkClient != null)
            ComponentRegistry.networkClient.onStop();
        if (ComponentRegistry.activityLifecycleObserver != null)
            ComponentRegistry.activityLifecycleObserver.onStop();
        if (ComponentRegistry.adFormat != null)
            ComponentRegistry.adFormat.onStop();
        if (ComponentRegistry.adProvider != null)
            ComponentRegistry.adProvider.onStop();
        if (ComponentRegistry.hasFailed != null)
            ComponentRegistry.hasFailed.onStop();
        if (ComponentRegistry.fileCache != null)
            ComponentRegistry.fileCache.onStop();
    }

    /**
     * 读取页面过滤列表
     */
    private static void loadActivityFilters(Context context) {
        // The asset name and JSON keys are decoded at run time. A parse failure is caught and
        // leaves activityFilters unchanged, which at startup means null.
        String jsonString =AssetPathResolver.readAsset(NativeStringLoader.decodeString(new byte[]{},253), context);
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(NativeStringLoader.decodeString(new byte[]{},211))) {
                activityFilters = jsonObject.getJSONArray(NativeStringLoader.decodeString(new byte[]{},42));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
