/*
 * Collects analytics events in one shared instance, adds common fields to each, and routes it to
 * an immediate sender, the local event store, or a cache used until setup completes. track is the
 * main path: trackEvent may consume the event, fillCommonParams adds timestamps, counters,
 * identifiers and override params, and then the event is cached before init or dispatched after
 * it, with a flush check once 30 or more records are stored. The activity start, resume and pause
 * callbacks share activityStartTime and the static isPaused flag to time foreground spans and
 * decide when to flush. init must run with a Context before events stop going to the pre-init
 * cache, and start listeners learn how it ended.
 */
package app.remote.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.assetloader.TimeSyncUtils;
import app.cache.sync.ErrorListener;
import app.cache.sync.KeyValueListener;
import app.callback.SuccessCallback;
import app.crypto.Base64DecryptorKt;
import app.reporting.storage.EventStore;
import app.storage.cache.CacheManager;
import app.text.TextBuilder;
import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.base.IBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class ReportManager
{

    /**
     * Created lazily by getInstance; every caller then shares this one object and all of its
     * state.
     */
    private static ReportManager instance;
    /**
     * Synced wall-clock milliseconds when the current IBase activity span began; 0 means no span
     * is open. Start and resume set it only while it is 0, and pause reads it and resets it to 0.
     */
    private long activityStartTime = 0L;
    /**
     * Becomes true only after every step of init has run without throwing; it decides whether
     * track caches or dispatches, and makes init and addListener act differently afterwards.
     */
    private boolean initialized;
    private SuccessCallback callback;
    public Context context;
    /**
     * Static flag set to true by onActivityPause and to false by onActivityStart and
     * onActivityResume, but only for IBase activities; both flush checks read it.
     */
    public static boolean isPaused;
    /**
     * Set on every onActivityStart, before the IBase check, so non-IBase activities also update
     * it.
     */
    public long resumeTime;
    /**
     * Listeners told the outcome of init; each init attempt that reaches notifyStarted calls every
     * listener once.
     */
    private final List<ErrorListener> startListeners = new ArrayList<>();
    /**
     * One handler per event name; subscribing again under the same name replaces the earlier
     * handler.
     */
    private final HashMap<String, KeyValueListener> handlers = new HashMap<>();

    private ReportManager()
    {
        this.resumeTime = 0L;
        this.initialized = false;
    }

    public static ReportManager getInstance()
    {
        if (instance == null)
        {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * Returns true only when AdConfig treats the name as trusted and the event was sent at once;
     * false makes track store the event locally instead.
     */
    private boolean dispatchEvent(String eventName, Map<String, Object> map)
    {
        if (AdConfig.getInstance().isTrusted(eventName))
        {
            EventStore.getInstance().sendEvent(eventName, map);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * TextUtils.isEmpty is true for null, so null and empty input come back unchanged and only
     * non-empty strings are trimmed.
     */
    private String trim(String input)
    {
        try
        {
            if (!TextUtils.isEmpty(input))
            {
                return input.trim();
            }
        } catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
        return input;
    }

    public void reportEventValue(String eventName, String value)
    {
        // A single value is stored under one fixed key and then goes through track, so it gets the
        // full pipeline including the common params.
        HashMap<String, Object> map = new HashMap<>();
        map.put(NativeStringLoader.decodeString(new byte[]{
        }, 118), value);
        track(eventName, map);
    }

    public void reportData(Map<String, Object> map)
    {
        // These override params are merged last in fillCommonParams, so their keys replace common
        // values on every later event.
        CacheManager.getInstance().setOverrideParams(map);
    }

    public String getUserTag()
    {
        // Picks one of two fixed tags by the age of a stored time: a gap of at least 86400000 ms
        // (24 hours) gives the first. With nothing stored the default 0 makes the gap the whole
        // epoch time, so the first tag is returned.
        long currentTime = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
        long storedTime = KeyValueStore.getLong(NativeStringLoader.decodeString(new byte[]{
        }, 201), 0L);
        if (currentTime - storedTime >= 86400000L)
        {
            return Base64DecryptorKt.decodeBase64(new byte[]{
            }, 242);
        } else
        {
            return NativeStringLoader.decodeString(new byte[]{
            }, 80);
        }
    }

    public void init(Context context)
    {
        // A completed init returns at once; after a failed init initialized is still false, so
        // calling again reruns every step.
        if (this.initialized)
        {
            return;
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{
        }, 25), Base64DecryptorKt.decodeBase64(new byte[]{
        }, 147));
        this.context = context;
        try
        {
            // Setup runs in this order; an exception at any step skips the rest, leaves
            // initialized false, and reports the error text to listeners instead of "".
            this.flush();
            PauseTimer.getInstance().start();
            CacheManager.getInstance().saveInt(Base64DecryptorKt.decodeBase64(new byte[]{
            }, 82), 0);
            AdConfig.getInstance().init();
            TimeSyncUtils.obtainInstance().syncTime();
            EventStore.getInstance().open(context);
            app.sdk.analytics.device.DeviceInfo.getInstance().loadDeviceInfo();
            SettingsStore.getInstance().load();
            ReportScheduler.getInstance().startReporting();
            CacheManager.getInstance().loadParams();
            CacheManager.getInstance().initOverrideParams();
            EventStore.getInstance().uploadEvents();
            // The callback runs before initialized is set, so if it throws, the catch reports
            // failure and the instance stays uninitialized.
            SuccessCallback successCallback = this.callback;
            if (successCallback != null)
            {
                successCallback.onSuccess();
            }
            this.initialized = true;
            // Listeners hear "" only here, after initialized is true, so an addListener call made
            // from inside a listener is also told at once.
            notifyStarted("");
        } catch (Throwable throwable)
        {
            throwable.printStackTrace();
            notifyStarted(String.valueOf(throwable));
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{
            }, 100), NativeStringLoader.decodeString(new byte[]{
            }, 199) + throwable);
        }
    }

    public void onActivityResume(Activity activity)
    {
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{
        }, 225), NativeStringLoader.decodeString(new byte[]{
        }, 28) + activity.getLocalClassName());
        // Every activity is logged, but only IBase activities affect timing and the paused flag.
        if (!(activity instanceof IBase))
        {
            return;
        }
        // A span is opened only when none is open, so a resume that follows a start keeps the
        // earlier start time.
        if (this.activityStartTime == 0L)
        {
            long currentTime = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
            this.activityStartTime = currentTime;
        }
        PauseTimer.getInstance().resume();
        isPaused = false;
    }

    public void reportStringEvent(String eventName, HashMap<String, String> attributes)
    {
        // Skips track entirely: no common params, no init check and no trackEvent filtering.
        CacheManager.getInstance().eventReport(eventName, attributes);
    }

    public void initApplication(Application application)
    {
        // The Application argument is not used; only the config load and cache list read run.
        AdConfig.getInstance().loadConfig();
        CacheManager.getInstance().getCacheList();
    }

    public void recordFirstLaunch()
    {
        // Reads one stored long and, only when it is still 0, stores the current synced time, so
        // later calls do not move a time already stored.
        long storedTime = KeyValueStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 76), 0L);
        if (storedTime == 0L)
        {
            long currentTime = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
            KeyValueStore.putLong(NativeStringLoader.decodeString(new byte[]{
            }, 62), currentTime);
        }
    }

    public void setUserId(String value)
    {
        // Hands the value to CacheManager.setParams unchanged.
        CacheManager.getInstance().setParams(value);
    }

    public boolean trackEvent(String eventName, Map<String, Object> map)
    {
        // Returns true to mean the event was consumed and track must stop; false lets track
        // continue. A local version of 0 consumes every event.
        if (CacheManager.getInstance().getLocalVersion() == 0)
        {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{
            }, 31), Base64DecryptorKt.decodeBase64(new byte[]{
            }, 110));
            return true;
        }

        String cachedValue = KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{
        }, 78), "");

        // An event is also consumed, with a log only, when a stored string matches a fixed value
        // and AdConfig does not block this name.
        if (NativeStringLoader.decodeString(new byte[]{
        }, 156).equals(cachedValue) && !AdConfig.getInstance().isBlocked(eventName))
        {
            String tag = NativeStringLoader.decodeString(new byte[]{
            }, 108);
            StringBuilder builder = TextBuilder.StringBuilderUtil.createBuilder(eventName);
            TextBuilder.StringBuilderUtil.appendDecoded(new byte[]{
            }, 15, builder, cachedValue);
            LogUtil.logDebugMessage(tag, builder.append(NativeStringLoader.decodeString(new byte[]{
            }, 70)).toString());
            return true;
        }

        int tagIndex = AdConfig.getInstance().indexOf(eventName);
        // -1 means AdConfig has no entry for this name; any other index hands the event and its
        // map to handleReport and ends tracking.
        if (tagIndex != -1)
        {
            String tag = Base64DecryptorKt.decodeBase64(new byte[]{
            }, 44);
            StringBuilder builder = new StringBuilder();
            TextBuilder.StringBuilderUtil.appendDecoded(new byte[]{
            }, 129, builder, eventName);
            LogUtil.logDebugMessage(tag, builder
                    .append(NativeStringLoader.decodeString(new byte[]{
                    }, 1)).append(map).toString());
            AdConfig.getInstance().handleReport(tagIndex, eventName, map);
            return true;
        }
        return false;
    }

    public void reportJsonEvent(String eventName, HashMap<String, Object> params)
    {
        // Stores the raw params with no common fields added, then tries an upload straight away.
        EventStore.getInstance().insertRecord(eventName, new JSONObject(params).toString());
        EventStore.getInstance().uploadEvents();
    }

    public void logMessage(String message)
    {
        // Each call overwrites the same stored string, so only the latest message is kept.
        KeyValueStore.putString(NativeStringLoader.decodeString(new byte[]{
        }, 14), message);
    }

    public void onActivityStart(Activity activity)
    {
        long currentTime = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
        this.resumeTime = currentTime;
        // Mirrors onActivityResume, except it does not resume PauseTimer and does not log.
        if (!(activity instanceof IBase))
        {
            return;
        }
        if (this.activityStartTime == 0L)
        {
            long currentTime2 = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
            this.activityStartTime = currentTime2;
        }
        isPaused = false;
    }

    public void fillCommonParams(String eventName, Map<String, Object> params)
    {
        int syncedFlag;
        // Fills the caller's map in place; two of the counters use CacheManager.getCount with a
        // default of 1.
        params.put(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 154), eventName);
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 103), TimeSyncUtils.obtainInstance().getCurrentTime().getTime());
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 117), UUID.randomUUID().toString());
        params.put(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 239), CacheManager.getInstance().getCount(NativeStringLoader.decodeString(new byte[]{
        }, 221), 1));
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 83), CacheManager.getInstance().getCount(NativeStringLoader.decodeString(new byte[]{
        }, 213), 1));
        // The sync state of TimeSyncUtils is written as 1 or 0 rather than a boolean.
        if (TimeSyncUtils.obtainInstance().synced)
        {
            syncedFlag = 1;
        } else
        {
            syncedFlag = 0;
        }
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 146), syncedFlag);

        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 115), KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{
        }, 44), ""));
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 108), TimeSyncUtils.obtainInstance().elapsedRealtime());
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 190), CacheManager.getInstance().getChannel());
        params.put(NativeStringLoader.decodeString(new byte[]{
        }, 108), DeviceInfo.getDeviceIdentifier());
        params.put(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 152), CacheManager.getInstance().getTagid(context));
        params.put(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 49), com.velraria.info.util.DeviceInfo.getDeviceId());
        params.put(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 19), DeviceInfo.getUniqueId());
        HashMap overrideParams = CacheManager.getInstance().overrideParams;
        // Merged after every common field, so an override key with the same name as a common field
        // wins; a null or empty override map adds nothing.
        if ((overrideParams != null) && (overrideParams.size() > 0))
        {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{
            }, 233), Base64DecryptorKt.decodeBase64(new byte[]{
            }, 154) + overrideParams);
            params.putAll(overrideParams);
        }
    }

    public void onActivityPause(Activity activity)
    {
        String localClassName = activity.getLocalClassName();
        String suffix = Base64DecryptorKt.decodeBase64(new byte[]{
        }, 163);
        StringBuilder stringBuilder = new StringBuilder();
        // The built message is never logged, and this runs before the IBase check.
        TextBuilder.StringBuilderUtil.appendDecodedPair(new byte[]{
        }, 104, stringBuilder, localClassName, suffix);
        if (!(activity instanceof IBase))
        {
            return;
        }
        LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{
        }, 151), Base64DecryptorKt.decodeBase64(new byte[]{
        }, 68) + this.activityStartTime);
        // Locks on this, the same monitor that track holds, so span timing and event tracking do
        // not interleave.
        synchronized (this)
        {
            isPaused = true;
            if (this.activityStartTime > 0L)
            {
                long currentTime = TimeSyncUtils.obtainInstance().getCurrentTime().getTime();
                long startTime = this.activityStartTime;
                // The span is cleared before it is reported, so a second pause with no new start
                // reports nothing. Example: start 1000, now 4500 gives 3500 ms for this activity's
                // class name.
                this.activityStartTime = 0L;
                int duration = (int) (currentTime - startTime);
                // A zero or negative span, such as after the synced clock moves back, is not
                // reported.
                if (duration > 0)
                {
                    SettingsStore.getInstance().reportEvent(localClassName, duration);
                }
            }
        }
        PauseTimer.getInstance().pause();
        String deviceId = com.velraria.info.util.DeviceInfo.getDeviceId();
        String tag = Base64DecryptorKt.decodeBase64(new byte[]{
        }, 39);
        StringBuilder messageBuilder = new StringBuilder();
        TextBuilder.StringBuilderUtil.appendDecodedText(new byte[]{
        }, 60, messageBuilder, deviceId);
        LogUtil.logDebugMessage(tag, messageBuilder
                .append(NativeStringLoader.decodeString(new byte[]{
                }, 120)).append(isPaused).toString());
        // && binds tighter than ||, so this flushes when the device id is non-empty and lacks a
        // fixed substring, or when isPaused is false.
        if (!TextUtils.isEmpty(deviceId) && !deviceId.contains(NativeStringLoader.decodeString(new byte[]{
        }, 92)) || !isPaused)
        {
            EventStore.getInstance().flushCache();
        }

    }

    public void flush()
    {
        // Only records the last update time in CacheManager; no events are sent here.
        CacheManager.getInstance().setLastUpdateTime();
    }

    /**
     * Synchronized so only one event is tracked at a time per instance; any throwable is caught at
     * the end and logged, so callers never see it.
     */
    public synchronized void track(String eventName, Map<String, Object> attrs)
    {

        try
        {
            if (trackEvent(eventName, attrs))
            {
                return;
            }
            String trimmed = this.trim(eventName);
            Map<String, Object> params;
            // A null map is replaced with a new one; a non-null map is the caller's own map and is
            // changed by fillCommonParams.
            if (attrs == null)
            {
                params = new HashMap<>();
            } else
            {
                params = attrs;
            }
            // Detailed log for matching event names; failures here are only printed
            try
            {
                if (!TextUtils.isEmpty(trimmed)
                        && trimmed.startsWith(NativeStringLoader.decodeString(new byte[]{
                        }, 26))
                        && trimmed.endsWith(NativeStringLoader.decodeString(new byte[]{
                        }, 227))
                        || trimmed.endsWith(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 241))
                        || trimmed.endsWith(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 139))
                        || trimmed.contains(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 11)))
                {
                    String firstAttr = params.get(NativeStringLoader.decodeString(new byte[]{
                    }, 209)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 222)).toString() : "";
                    String secondAttr = params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 223)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 255)).toString() : "";
                    String thirdAttr = params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 93)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 230)).toString() : "";
                    String fourthAttr = params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 214)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 145)).toString() : NativeStringLoader.decodeString(new byte[]{
                    }, 150);
                    String fifthAttr = params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 45)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 217)).toString() : Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 27);
                    String sixthAttr = params.get(NativeStringLoader.decodeString(new byte[]{
                    }, 152)) != null ? params.get(NativeStringLoader.decodeString(new byte[]{
                    }, 83)).toString() : "";
                    String seventhAttr = params.get(NativeStringLoader.decodeString(new byte[]{
                    }, 77)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 0)).toString() : "";

                    LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{
                    }, 136), Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 69) + trimmed + NativeStringLoader.decodeString(new byte[]{
                    }, 52) + seventhAttr
                            + NativeStringLoader.decodeString(new byte[]{
                    }, 103) + thirdAttr
                            + Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 253) + firstAttr
                            + Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 141) + secondAttr
                            + Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 35) + fourthAttr
                            + Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 31) + fifthAttr
                            + Base64DecryptorKt.decodeBase64(new byte[]{
                    }, 146) + sixthAttr);
                }
            } catch (Throwable logError)
            {
                logError.printStackTrace();
            }
            // Runs before the init check, so events cached before init already carry timestamps
            // and identifiers from when they happened.
            fillCommonParams(trimmed, params);
            if (!this.initialized)
            {
                // Before init finishes, events are only cached in CacheManager and skip dispatch
                // and the flush check.
                CacheManager.getInstance().cacheRequestParams(trimmed, params);
                return;
            }
            SettingsStore.getInstance().handleEvent(trimmed, params);
            // When the event is not trusted for immediate sending, it is logged and then stored in
            // the event table as JSON.
            if (!this.dispatchEvent(trimmed, params))
            {
                try
                {
                    if (!TextUtils.isEmpty(trimmed) &&
                            trimmed.startsWith(Base64DecryptorKt.decodeBase64(new byte[]{
                            }, 180))
                            && trimmed.endsWith(NativeStringLoader.decodeString(new byte[]{
                            }, 121))
                            || trimmed.endsWith(Base64DecryptorKt.decodeBase64(new byte[]{
                            }, 58))
                            || trimmed.endsWith(Base64DecryptorKt.decodeBase64(new byte[]{
                            }, 94)))
                    {
                        String detail = params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 34)) != null ? params.get(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 68)).toString() : "";
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{
                        }, 60), Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 16) + trimmed + Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 96) + detail);
                    } else
                    {
                        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{
                        }, 110), NativeStringLoader.decodeString(new byte[]{
                        }, 89) + trimmed);
                    }
                } catch (Throwable logError)
                {
                    logError.printStackTrace();
                }

                EventStore.getInstance().insertIntoEvents(trimmed, new JSONObject(params).toString());
            }

            int recordCount = EventStore.getInstance().countRecords();
            // The flush check runs only when the store holds 30 or more records, for example 29
            // stored records give no flush.
            if (recordCount >= 30)
            {
                String deviceId = com.velraria.info.util.DeviceInfo.getDeviceId();
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{
                }, 140), NativeStringLoader.decodeString(new byte[]{
                }, 50) + deviceId + NativeStringLoader.decodeString(new byte[]{
                }, 233) + isPaused);
                // Unlike onActivityPause, here the second condition flushes when isPaused is true.
                if (!TextUtils.isEmpty(deviceId) && !deviceId.contains(Base64DecryptorKt.decodeBase64(new byte[]{
                }, 14)) || isPaused)
                {
                    EventStore.getInstance().flushCache();
                }
            }
        } catch (Throwable ex)
        {
            ex.printStackTrace();
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{
            }, 206), NativeStringLoader.decodeString(new byte[]{
            }, 235) + ex);
        }
    }

    public void setCallback(SuccessCallback successCallback)
    {
        // Must be set before init runs to be called; a later setter is never called for the
        // current init.
        this.callback = successCallback;
    }

    public void reportDirectEvent(String event, HashMap<String, Object> params)
    {
        // Sends at once with no trust check, no common params and no init check.
        EventStore.getInstance().sendEvent(event, params);
    }

    public void refreshSession()
    {
        // Only stops the report scheduler; nothing is restarted here.
        ReportScheduler.getInstance().stopReporting();
    }

    public void reportPageEvent(int eventCode, String label, String detail)
    {
        // SettingsStore builds the params from the code, label and detail, then the event goes
        // through track under a fixed name.
        HashMap<String, Object> pageParams = SettingsStore.getInstance().buildParams(eventCode, label, detail);
        track(NativeStringLoader.decodeString(new byte[]{
        }, 103), pageParams);

    }



    /** Tells each start listener how init ended: "" on success, else the error. */
    private void notifyStarted(String error)
    {
        // Iterates over a copy, so a listener that adds listeners does not disturb the loop.
        for (ErrorListener listener : new ArrayList<>(startListeners))
        {
            listener.onError(error);
        }
    }

    /** A listener added after a successful init is told at once. */
    public void addListener(ErrorListener listener)
    {
        // The listener is kept even after it is told at once, so a later init attempt that reaches
        // notifyStarted calls it again.
        startListeners.add(listener);
        if (this.initialized)
        {
            listener.onError("");
        }
    }

    public void subscribe(String name, KeyValueListener listener)
    {
        // Handlers are keyed only by name; subscribing a listener does not report any event.
        handlers.put(name, listener);
    }

    /** Reports the event and hands each of its params to the handler subscribed under its name. */
    public void broadcast(String eventName, HashMap<String, String> params)
    {
        // The event is reported before the handler runs; each key and value pair is passed one at
        // a time in the map's iteration order.
        reportStringEvent(eventName, params);
        KeyValueListener handler = handlers.get(eventName);
        if (handler != null && params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                handler.onKeyValue(entry.getKey(), entry.getValue());
            }
        }
    }

    public void safeFlush()
    {
        // Same as flush but catches any throwable and only prints it.
        try
        {
            flush();
        } catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

}
