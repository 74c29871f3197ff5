/*
 * Sends analytics calls to a list of AnalyticsAdapter instances whose class names come from config
 * entries read through EncryptedAssetLoader; the list is filled when applicationAttachBaseContext
 * runs. The event overloads copy each event into a locked pending queue, and a background worker
 * drains that queue in batches. For each entry the worker adds timing fields through
 * sdkExtendParameters, then passes it to every adapter and to recordEvent. Most other calls, such
 * as payments, levels and lifecycle hooks, reach the adapters synchronously on the caller's
 * thread. init starts the worker; until it runs, queued events simply accumulate.
 */
package app.analytics.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welbetra.DeviceInfo;

import app.ads.bridge.AdSdkBridge;
import analytics.events.EventManager;
import app.assetloader.EncryptedAssetLoader;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.assetloader.UsageClock;
import app.callback.SuccessCallback;
import app.util.text.builder.StringBuilderUtil;
import sdk.core.base.env.config.ConfigManager;
import app.singleton.SingletonBase;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import static app.crypto.Base64DecryptorKt.decodeBase64;
import static com.oo.nativeutil.NativeStringLoader.decodeString;

public class AnalyticsManager extends SingletonBase {

    public static final String TAG = decodeBase64(new byte[]{}, 92);

    /**
     * Queue of (identifier, parameter copy) pairs shared by callers and the worker, always touched
     * under its own monitor; entries keep insertion order, so adapters see events in the order
     * they were queued.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<>();

    /**
     * Filled only by loadModule; every forwarding method iterates it, so an adapter added later
     * never sees earlier calls.
     */
    private final List<AnalyticsAdapter> listeners = new ArrayList<>();

    /**
     * -1 means EventManager has not been probed, 1 means it was reachable, and 0 means the probe
     * threw, after which recordEvent drops everything.
     */
    private int initState = -1;

    /**
     * Guards init so the worker thread is started at most once; starting a Thread twice throws
     * IllegalThreadStateException.
     */
    private boolean initialized = false;


    // Drains queued events and dispatches them off the caller's thread
    private Thread worker = new Thread() {
        @Override
        public void run() {
            super.run();

            // Local batch buffer: the queue is moved into it under the lock so dispatch, which
            // calls adapters, runs without holding pendingEvents and callers can keep enqueuing
            // meanwhile.
            ArrayList<Map.Entry<String, HashMap<String, String>>> received = new ArrayList<>();

            while (true) {
                try {
                    while (true) {
                        synchronized (pendingEvents) {
                            received.addAll(pendingEvents);
                            pendingEvents.clear();
                        }

                        if (received.size() > 0) {
                            dispatchEvents(
                                    AdSdkBridge
                                            .getInstance6()
                                            .getApplication(),
                                    received
                            );
                            received.clear();
                        }
                        // The emptiness check and wait both hold the worker monitor, the same one
                        // event() needs for notify, and event() adds before notifying; so a notify
                        // either comes before this block, leaving the queue non-empty, or arrives
                        // while the worker is waiting, and no wakeup is lost.
                        synchronized (worker) {
                            // Only wait when no events arrived during the last dispatch
                            boolean empty;
                            synchronized (pendingEvents) {
                                empty = pendingEvents.isEmpty();
                            }
                            if (empty) {
                                worker.wait();
                            }
                        }
                        // The pause lets several events gather so the next pass dispatches them as
                        // one batch.
                        Thread.sleep(200);
                    }
                } catch (Throwable e) {
                    LogUtil.logDebug(
                            decodeBase64(new byte[] {}, 24),
                            StringBuilderUtil.buildMessage(
                            new byte[] {},
                            165,
                            StringBuilderUtil.stackTraceToBuilder(e),
                            e
                    ));

                }
            }
        }
    };


    public static AnalyticsManager getInstance() {
        return SingletonBase.getInstance(AnalyticsManager.class);
    }

    public void setOpenGLContext(GL10 gl) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.setOpenGLContext(gl);
        }
    }

    public void bonus(double coins, int source) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.bonus(coins, source);
        }
    }

    /**
     * Queues the event with an empty parameter map.
     */
    public void event(Context context, String identifier) {
        event(context, identifier, new HashMap<String, String>());
    }

    /**
     * The context-free overloads use the application from AdSdkBridge.
     */
    public void event(String identifier, String label) {
        event(AdSdkBridge.getInstance6().getApplication(), identifier, label);
    }

    public void event(String identifier, HashMap<String, String> parameters) {
        event(AdSdkBridge.getInstance6().getApplication(), identifier, parameters);
    }

    /**
     * A non-null label is stored with the identifier itself as key, e.g. identifier x with label y
     * queues x with {x=y}; a null label queues an empty map instead.
     */
    public void event(Context context, String identifier, String label) {
        if (label == null) {
            event(context, identifier);
            return;
        }

        HashMap<String, String> map = new HashMap<>(1);
        map.put(identifier, label);
        event(context, identifier, map);
    }

    // Forwards the event to the events manager once it is known to be available
    public void recordEvent(String name, HashMap<String, String> eventValue) {
        // EventManager is probed once, on first use; if getInstance throws, initState stays 0 and
        // later calls skip the event rather than retry.
        if (initState == -1) {
            initState = 0;
            try {
                EventManager.getInstance();
                initState = 1;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (initState == 1) {
            EventManager.getInstance().recordEvent(name, eventValue);
        }
    }

    /**
     * One try wraps the loop, so an exception from one adapter skips the adapters after it but
     * never reaches the caller.
     */
    public void crashUpload(String eventID, HashMap<String, Object> eventValue) {
        try {
            for (AnalyticsAdapter adapter : listeners) {
                adapter.crashUpload(eventID, eventValue);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs on the worker thread. sdkExtendParameters mutates the queued map, then one copy is
     * handed to every adapter and to recordEvent, so all of them share that single map instance.
     * The try surrounds the whole loop, so a throw ends the rest of this batch, and the worker
     * clears those entries anyway.
     */
    private void dispatchEvents(Application application, ArrayList<Map.Entry<String, HashMap<String, String>>> listItem) {
        try {
            if(listItem.isEmpty()) return;
            for (Map.Entry<String, HashMap<String, String>> item : listItem) {
                String identifier = item.getKey();

                HashMap<String, String> eventValue = item.getValue();

                sdkExtendParameters(identifier, eventValue);

                HashMap<String, String> properties = new HashMap<>(eventValue);

                LogUtil.logDebugWithStack(decodeBase64(new byte[] {}, 254), decodeString(new byte[] {}, 132) + identifier);
                for (AnalyticsAdapter adapter : listeners) {
                    adapter.event(application.getApplicationContext(), identifier, properties);
                }
                recordEvent(identifier, properties);
            }
        } catch (Throwable e) {
            LogUtil.logDebug(decodeString(new byte[] {}, 40),
                    StringBuilderUtil.buildMessage(
                            new byte[] {},
                            219,
                            StringBuilderUtil.stackTraceToBuilder(e),
                            e
                    ));
        }
    }

    /**
     * Queues a copy of parameters, so later changes by the caller don't reach the event; a null
     * map makes the copy throw, which is logged and the event is dropped. Before init starts the
     * worker, notify wakes nothing and the event just waits in the queue.
     */
    public void event(Context context, String identifier, HashMap<String, String> parameters) {
        try {
            synchronized (pendingEvents) {
                pendingEvents.add(new AbstractMap.SimpleEntry<>(identifier, new HashMap<>(parameters)));
            }

            synchronized (worker) {
                worker.notify();
            }
        } catch (Throwable e) {
            LogUtil.logDebug(decodeBase64(new byte[] {}, 215), StringBuilderUtil.stackTraceToBuilder(e).append(decodeBase64(new byte[] {}, 98)).append(e).toString());
        }
    }

    public void realTimeUpload(String eventID, HashMap<String, Object> eventValue) {
        try {
            for (AnalyticsAdapter adapter : listeners) {
                adapter.realTimeUpload(eventID, eventValue);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setDNAnalyticsInitCallBack(SuccessCallback initInterface) {
        try {
            for (AnalyticsAdapter adapter : listeners) {
                adapter.setDNAnalyticsInitCallBack(initInterface);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike event, this runs synchronously, skips the queue and recordEvent, and writes
     * DeviceInfo fields into the caller's own map, creating one when it is null.
     */
    public void limitedEvent(Context context, String identifier, HashMap<String, String> parameters) {
        if (parameters == null) {
            parameters = new HashMap<>();
        }


        parameters.put(decodeString(new byte[] {}, 140), DeviceInfo.getWifiSsid());
        parameters.put(decodeString(new byte[] {}, 35), "" + DeviceInfo.getBatteryStatus());
        parameters.put(decodeBase64(new byte[] {}, 94), "" + DeviceInfo.getBatteryLevel2());
        parameters.put(decodeString(new byte[] {}, 12), "" + DeviceInfo.getBatteryLevel());


        for (AnalyticsAdapter adapter : listeners) {
            adapter.event(context, identifier, parameters);
        }
    }

    public void eventValue(Context context, String identifier, HashMap<String, String> parameters, int value) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.eventValue(context, identifier, parameters, value);
        }
    }

    public void trackCustomParameter(String s) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.trackCustomParameter(s);
        }
    }

    /**
     * These forwarders have no try, so an adapter exception propagates to the caller.
     */
    public void pay(HashMap<String, Object> payInfo) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.pay(payInfo);
        }
    }

    public void pay(double ordersn, double currency, int amount) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.pay(ordersn, currency, amount);
        }
    }
    public void pay(double ordersn, String iapId, int currency, double amount, int type) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.pay(ordersn, iapId, currency, amount, type);
        }
    }

    /**
     * Starts the worker and initializes each adapter loaded so far, so
     * applicationAttachBaseContext must run first or the loop finds none. When the stored int read
     * here is 0, it writes 1 to the store and queues an extra event; the last event is queued on
     * every first init.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }

        initialized = true;

        if (worker != null) {
            worker.start();
        }

        for (AnalyticsAdapter adapter : listeners) {
            adapter.init(context);
        }

        int times = KeyValueStore.getInt(decodeBase64(new byte[]{}, 21), 0);
        if(times == 0){
            KeyValueStore.putInt(decodeBase64(new byte[]{}, 243), 1);
            event(context, decodeBase64(new byte[]{}, 10));
        }

        event(context, decodeBase64(new byte[]{}, 218));
    }

    public void onPageStart(String pageName) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onPageStart(pageName);
        }
    }
    public void onPageEnd(String pageName) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onPageEnd(pageName);
        }
    }
    public void buy(String goodsId, int amount, double price) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.buy(goodsId, amount, price);
        }
    }
    public void setPlayerLevel(int level) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.setPlayerLevel(level);
        }

        // Records a name built from a fixed prefix plus the level, with null parameters, directly
        // through recordEvent without the queue.
        recordEvent(decodeString(new byte[] {}, 59) + level, (HashMap<String, String>)null);
    }
    public void activityOnCreate(Activity activity) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onCreate(activity);
        }
    }
    public void activityOnResume(Activity activity) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onResume(activity);
        }
    }
    public void activityOnPause(Activity activity) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onPause(activity);
        }
    }
    public void profileSignIn(String uid) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.profileSignIn(uid);
        }
    }

    public void activityOnActivityResult(Activity activity, int developerPayload, int purchaseState, Intent purchaseTime) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onActivityResult(activity, developerPayload, purchaseState, purchaseTime);
        }
    }
    public void activityOnDestroy(Activity activity) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.onDestroy(activity);
        }
    }

    /**
     * Adapter classes are loaded before forwarding, which is what populates listeners; a second
     * call adds a fresh instance of each configured adapter again.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        loadConfiguredModules(application);
        for (AnalyticsAdapter adapter : listeners) {
            adapter.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.applicationOnCreate(application);
        }
    }

    public void setAccountId(String accountId) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.setAccountId(accountId);
        }
    }

    public void startLevel(String level) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.startLevel(level);
        }
        // Same pattern as setPlayerLevel: prefix plus level, null parameters, no queue.
        recordEvent(decodeBase64(new byte[]{}, 103) + level, (HashMap<String, String>)null);
    }

    public void finishLevel(String level, String description) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.finishLevel(level, description);
        }
        recordEvent(decodeBase64(new byte[] {}, 208) + level, (HashMap<String, String>)null);
    }
    public void failLevel(String level, String description) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.failLevel(level, description);
        }
        recordEvent(decodeBase64(new byte[] {}, 248) + level, (HashMap<String, String>)null);
    }

    public void profileSignIn(String provider, String uid) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.profileSignIn(provider, uid);
        }
    }

    public void profileSignOff() {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.profileSignOff();
        }
    }

    public void bonus(String identifier, int money, double coins, int source) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.bonus(identifier, money, coins, source);
        }
    }

    public void use(String item, int amount, double price) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.use(item, amount, price);
        }
    }
    // Reads the configured adapter class names from the XML config entries and loads them
    private void loadConfiguredModules(Context context) {
        List<String> adVendors = new ArrayList<>();
        try{
            // A null or empty result from loadMode leaves the adapter list unchanged.
            List<String> appInfo = EncryptedAssetLoader.loadMode(context, ConfigManager.getInstance().getValue(decodeBase64(new byte[]{}, 134)));
            if(appInfo == null || appInfo.size() == 0){
                return;
            }

            // Each entry is parsed as an XML document; the text of the first element with the
            // configured tag becomes a class name, and repeated names are skipped.
            for (String jsonContent : appInfo) {
                Element rootElement = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(jsonContent.getBytes())).getDocumentElement();

                if (rootElement != null) {

                    Element elemodule = (Element) rootElement.getElementsByTagName(decodeString(new byte[] {}, 218)).item(0);
                    if(elemodule != null && !adVendors.contains(elemodule.getTextContent())){
                        adVendors.add(elemodule.getTextContent());
                    }
                }
            }

        } catch (IOException e) {
            // A failure stops reading further entries, but names already collected are still
            // loaded below.
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for (String adSource : adVendors) {
            loadModule(adSource, context);
        }
    }

    /**
     * Loads the class with this class's loader and keeps a new instance only if it implements
     * AnalyticsAdapter; missing classes, failed construction and non-adapter classes are ignored
     * without a log. The loop body breaks on its first pass either way.
     */
    private void loadModule(String adViewClass, Context context) {
        if (adViewClass == null) {
            return;
        }

        ClassLoader classLoader = this.getClass().getClassLoader();

        try {
            while (true) {
                Class<AnalyticsAdapter> classGamers = AnalyticsAdapter.class;
                Class viewClass = classLoader.loadClass(adViewClass);

                if (classGamers.isAssignableFrom(viewClass)) {
                    AnalyticsAdapter adapter = (AnalyticsAdapter) viewClass.newInstance();
                    listeners.add(adapter);
                    break;
                }
                break;
            }
        } catch (Exception ignored) { }
    }

    public void trackCommonParameter(Map<String, Object> configurations) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.trackCommonParameter(configurations);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> events) {
        for (AnalyticsAdapter adapter : listeners) {
            adapter.setFirstLaunchEvent(context, events);
        }
    }
    /**
     * Only identifiers starting with a configured prefix get fields, and values is changed in
     * place. du is seconds since session start: above 40 it is stored as 40 plus a marker field,
     * otherwise as is under another key; the millisecond field always holds the uncapped value.
     * Example: du = 55 gives 40, the marker and 55000; du = 12 gives 12 and 12000.
     */
    public void sdkExtendParameters(String key, HashMap<String, String> values){
        try {
            if(TextUtils.isEmpty(key)){
                return;
            }

            if(key.startsWith(decodeBase64(new byte[]{}, 4))){
                int du = UsageClock.shared().secondsSinceSessionStart();
                if(du > 40){
                    values.put(decodeString(new byte[] {}, 249), 40 + "");
                    values.put(decodeBase64(new byte[] {}, 163), decodeBase64(new byte[]{}, 125));
                }
                else{
                    values.put(decodeBase64(new byte[] {}, 160), du + "");
                }
                values.put(decodeString(new byte[] {}, 85), (du * 1000) + "");
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }
}
