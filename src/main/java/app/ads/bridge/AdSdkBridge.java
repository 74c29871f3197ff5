package app.ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.base.sdk.bridge.LoadResult;
import app.core.base.sdk.model.ServerConfigData;

/**
 * The ad SDK as the app sees it: the application and the activity in front, the SDK's start and
 * its switches, and the log callbacks. The lifecycle calls come from {@link SdkBootstrap}.
 */
public final class AdSdkBridge {

    /** Receives the SDK's log lines. */
    public interface LogCallback {
        void onLog(String tag, String message);
    }

    /** Receives each config load's outcome. */
    public interface ListenerCallback {
        void onConfigEvent(ConfigSource type, LoadResult data);
    }

    /** Hears each config load: its source's name and 0 when it loaded. */
    public interface EventCallback {
        void onEvent(String key, int code);
    }

    /** Hears the SDK's state once it is known (1: initialized). */
    public interface StatusCallback {
        void onStatus(int status);
    }

    private static final AdSdkBridge INSTANCE = new AdSdkBridge();

    /** Set by the start before it initializes the SDK. */
    public volatile boolean autoStart;
    private final List<StatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();

    private final List<LogCallback> logCallbacks = new CopyOnWriteArrayList<>();
    private final List<ListenerCallback> configListeners = new CopyOnWriteArrayList<>();
    private final List<EventCallback> eventCallbacks = new CopyOnWriteArrayList<>();
    private volatile ServerConfigData serverConfig;
    private volatile Application application;
    private volatile Context baseContext;
    private volatile Activity currentActivity;
    private volatile boolean initialized;
    private volatile boolean started;
    private volatile boolean adsEnabled;
    private volatile boolean debugLogging;
    private volatile String channel;

    private AdSdkBridge() {
    }

    public static AdSdkBridge getInstance() {
        return INSTANCE;
    }

    public static AdSdkBridge getInstance6() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application app, Context context) {
        this.application = app;
        this.baseContext = context;
    }

    public void applicationOnCreate(Application app) {
        this.application = app;
        started = true;
    }

    public void activityOnCreate(Activity activity) {
        currentActivity = activity;
    }

    public void activityOnResume(Activity activity) {
        currentActivity = activity;
    }

    public void activityOnPause(Activity activity) {
        if (currentActivity == activity) log("bridge", "paused " + activity.getClass().getName());
    }

    public Application getApplication() {
        return application;
    }

    /** The application, or the base context before the application is attached. */
    public Context getContext() {
        return application != null ? application : baseContext;
    }

    public Activity getCurrentActivity() {
        Activity a = currentActivity;
        return a == null || a.isFinishing() ? null : a;
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    public void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public void init() {
        initialized = true;
        for (StatusCallback c : statusCallbacks) c.onStatus(1);
        statusCallbacks.clear();
        log("bridge", "init, ads " + (adsEnabled ? "on" : "off"));
    }

    /** Opens the system settings page of the app, where its permissions are granted or taken back. */
    public void openPrivacySettings() {
        Context context = getCurrentActivity() != null ? getCurrentActivity() : getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Tells [callback] the state now when the SDK is initialized, else once it is. */
    public void notifyOrQueue(StatusCallback callback) {
        if (initialized) callback.onStatus(1);
        else statusCallbacks.add(callback);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The application has been created (the SDK can serve ads). */
    public boolean isStarted() {
        return started;
    }

    public void setAdsEnabled(boolean enabled) {
        this.adsEnabled = enabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setDebugLogging(boolean debug) {
        this.debugLogging = debug;
    }

    /** 0 turns the SDK's log lines off; a higher level turns them on. */
    public void setLogLevel(int level) {
        this.debugLogging = level > 0;
    }

    public void addLogCallback(LogCallback callback) {
        if (callback != null) logCallbacks.add(callback);
    }

    private void log(String tag, String message) {
        if (!debugLogging) return;
        for (LogCallback c : logCallbacks) c.onLog(tag, message);
    }

    public void addListener(ListenerCallback listener) {
        if (listener != null) configListeners.add(listener);
    }

    public ServerConfigData getServerConfig() {
        return serverConfig;
    }

    /** A config load ended: keeps the server's config and tells the listeners. */
    public void onConfigLoaded(ConfigSource type, LoadResult result, String content) {
        if (type == ConfigSource.SERVER && result == LoadResult.SUCCESS) serverConfig = new ServerConfigData(content);
        for (ListenerCallback l : configListeners) l.onConfigEvent(type, result);
        for (EventCallback c : eventCallbacks) c.onEvent(type.name(), result == LoadResult.SUCCESS ? 0 : 1);
    }

    public void addEventCallback(EventCallback callback) {
        if (callback != null) eventCallbacks.add(callback);
    }

    /** The server config's value under [key], "" while none is loaded. */
    public String getRemoteValue(String key) {
        ServerConfigData config = serverConfig;
        return config == null ? "" : config.getString(key, "");
    }

    /** The user id the app hands the SDK as its channel. */
    public void updateChannel(String channel) {
        this.channel = channel;
    }

    private volatile String mediaChannel;
    private volatile String buyChannel;

    /** The attribution's media channel and buy channel ("" when none), as the analytics adapter hands them. */
    public void reportAdEvent(String mediaChannel, String buyChannel, int source) {
        this.mediaChannel = mediaChannel;
        this.buyChannel = buyChannel;
    }

    public String getBuyChannel() {
        return buyChannel;
    }

    /** The device is set to mainland China. */
    public boolean isChinaRegion() {
        return Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry());
    }
}
