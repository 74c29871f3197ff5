/*
 * Holds one public static field per component, each filled by asking ComponentFactory.INSTANCE for
 * the object registered under an interface type. The fields are set in declaration order when the
 * class is first initialized, so callers read them directly instead of calling the factory each
 * time. Several interface types are requested more than once under different field names, and
 * whether those fields share one object depends on what get returns for a repeated class.
 */
package app.di.registry;

import app.ads.callback.Capability;
import app.ads.callback.AdController;
import app.ads.callback.AdStateCallback;
import app.ads.callback.ActivityLifecycleCallback;
import app.ads.callback.ActivityResultCallback;
import app.ads.callback.UserInfoCallback;
import app.ads.callback.Placeholder;
import app.ads.callback.ActivityLifecycleObserver;
import app.ads.callback.UserInfoProvider;
import app.ads.callback.ActivityLifecycleAdapter;
import app.ads.callback.ContextConfigurable;
import app.ads.callback.ContextInitializer;
import app.ads.callback.NotificationPermissionHandler;
import app.ads.callback.UserInfoSource;
import app.ads.callback.AnalyticsTracker;
import app.ads.callback.ResultCallback;
import app.ads.callback.KeyValueStore;
import app.ads.callback.SessionController;
import app.ads.callback.UserInfoManager;
import app.ads.callback.ConfigLoader;
import app.ads.callback.UserSession;
import app.ads.callback.UserAccountHandler;
import app.ads.callback.Reserved;
import app.ads.callback.MessageQueue;
import app.ads.callback.ViewProvider;
import app.ads.callback.ListenerRegistry;
import app.ads.callback.AnalyticsBridge;
import app.ads.callback.ActivityEventCallback;
import app.ads.callback.FullActivityCallback;
import app.ads.callback.ExtendedActivityCallback;
import app.ads.callback.ResultListenerRegistry;
import app.ads.callback.ParamsCallback;
import app.ads.callback.AdController2;
import app.ads.callback.AdManager;
import app.ads.callback.AdBridge;
import app.ads.callback.AdInitializer;
import app.ads.callback.InterstitialAdapter;
import app.ads.callback.VideoCallback;
import app.ads.callback.EventCallback;
import app.ads.callback.AdLifecycleListener;
import app.ads.callback.RequestHandler;
import app.ads.callback.StatusCallback;

import static app.di.registry.ComponentFactory.INSTANCE;

// Every component is looked up once, at class load, from the shared factory.
public class ComponentRegistry {
    /**
     * The first access to any field here runs every lookup below in textual order; if one get call
     * throws, class initialization fails with ExceptionInInitializerError and each later use of
     * this class fails with NoClassDefFoundError.
     */
    public static FullActivityCallback fullActivityCallback = INSTANCE.get(FullActivityCallback.class);
    public static AnalyticsTracker analyticsTracker = INSTANCE.get(AnalyticsTracker.class);
    public static ActivityLifecycleObserver activityLifecycleObserver = INSTANCE.get(ActivityLifecycleObserver.class);
    public static ActivityEventCallback activityEventCallback = INSTANCE.get(ActivityEventCallback.class);
    public static ExtendedActivityCallback extendedActivityCallback = INSTANCE.get(ExtendedActivityCallback.class);
    /**
     * Typed as ActivityResultCallback; hasFailed further down is filled by a second lookup of the
     * same class.
     */
    public static ActivityResultCallback sessionLiveData = INSTANCE.get(ActivityResultCallback.class);

    /**
     * The fields are public and not final, so any code can assign a different component to one of
     * them, and later readers of that field see the new value.
     */
    public static ActivityLifecycleAdapter activityLifecycleAdapter = INSTANCE.get(ActivityLifecycleAdapter.class);
    public static ActivityLifecycleCallback activityLifecycleCallback = INSTANCE.get(ActivityLifecycleCallback.class);
    public static RequestHandler requestHandler = INSTANCE.get(RequestHandler.class);
    public static AdController adController = INSTANCE.get(AdController.class);
    /**
     * AdController2 is a separate interface from AdController, so this is its own lookup rather
     * than a repeat of the one above.
     */
    public static AdController2 adController2 = INSTANCE.get(AdController2.class);
    public static SessionController sessionController = INSTANCE.get(SessionController.class);
    public static AdStateCallback adStateCallback = INSTANCE.get(AdStateCallback.class);
    public static AdInitializer adInitializer = INSTANCE.get(AdInitializer.class);
    public static StatusCallback statusCallback = INSTANCE.get(StatusCallback.class);
    public static AdManager adManager = INSTANCE.get(AdManager.class);
    public static AdLifecycleListener adLifecycleListener = INSTANCE.get(AdLifecycleListener.class);
    public static VideoCallback videoCallback = INSTANCE.get(VideoCallback.class);
    public static ContextConfigurable contextConfigurable = INSTANCE.get(ContextConfigurable.class);
    public static InterstitialAdapter interstitialAdapter = INSTANCE.get(InterstitialAdapter.class);
    public static EventCallback eventCallback = INSTANCE.get(EventCallback.class);
    public static UserInfoManager userInfoManager = INSTANCE.get(UserInfoManager.class);
    public static UserSession userSession = INSTANCE.get(UserSession.class);
    public static UserInfoCallback userInfoCallback = INSTANCE.get(UserInfoCallback.class);
    public static UserInfoSource userInfoSource = INSTANCE.get(UserInfoSource.class);
    public static UserAccountHandler userAccountHandler = INSTANCE.get(UserAccountHandler.class);
    public static UserInfoProvider userInfoProvider = INSTANCE.get(UserInfoProvider.class);
    public static NotificationPermissionHandler notificationPermissionHandler = INSTANCE.get(NotificationPermissionHandler.class);
    public static ContextInitializer contextInitializer = INSTANCE.get(ContextInitializer.class);
    public static ConfigLoader configLoader = INSTANCE.get(ConfigLoader.class);
    public static AdBridge adBridge = INSTANCE.get(AdBridge.class);
    public static AnalyticsBridge analyticsBridge = INSTANCE.get(AnalyticsBridge.class);
    public static KeyValueStore keyValueStore = INSTANCE.get(KeyValueStore.class);
    public static ResultCallback resultCallback = INSTANCE.get(ResultCallback.class);
    public static ResultListenerRegistry resultListenerRegistry = INSTANCE.get(ResultListenerRegistry.class);
    /**
     * Placeholder, Capability and Reserved are resolved the same way as the rest, so a get call
     * that throws for any of them fails initialization of the whole class.
     */
    public static Placeholder placeholder = INSTANCE.get(Placeholder.class);
    public static Capability capability = INSTANCE.get(Capability.class);
    public static Reserved reserved = INSTANCE.get(Reserved.class);
    public static ListenerRegistry listenerRegistry = INSTANCE.get(ListenerRegistry.class);
    public static ParamsCallback paramsCallback = INSTANCE.get(ParamsCallback.class);
    public static ViewProvider viewProvider = INSTANCE.get(ViewProvider.class);
    public static MessageQueue messageQueue = INSTANCE.get(MessageQueue.class);
    /**
     * From here on, each field repeats a lookup made above for the same interface type
     * (FullActivityCallback, AnalyticsTracker, ActivityEventCallback, ExtendedActivityCallback,
     * ActivityResultCallback, ActivityLifecycleAdapter, ActivityLifecycleCallback), only under
     * another name.
     */
    public static FullActivityCallback accountManager = INSTANCE.get(FullActivityCallback.class);
    public static AnalyticsTracker networkClient = INSTANCE.get(AnalyticsTracker.class);
    public static ActivityEventCallback adFormat = INSTANCE.get(ActivityEventCallback.class);
    public static ExtendedActivityCallback adProvider = INSTANCE.get(ExtendedActivityCallback.class);
    /**
     * hasFailed holds an ActivityResultCallback from the same class lookup as sessionLiveData, not
     * a flag.
     */
    public static ActivityResultCallback hasFailed = INSTANCE.get(ActivityResultCallback.class);
    public static ActivityLifecycleAdapter fileCache = INSTANCE.get(ActivityLifecycleAdapter.class);
    public static ActivityLifecycleCallback eventBus = INSTANCE.get(ActivityLifecycleCallback.class);
    /**
     * Third AnalyticsTracker lookup after analyticsTracker and networkClient; since each is a
     * separate field, reassigning one of them later leaves the other two unchanged.
     */
    public static AnalyticsTracker eventReporter = INSTANCE.get(AnalyticsTracker.class);
}
