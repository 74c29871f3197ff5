/*
 * Keeps three in-memory maps (general parameters, override parameters and timestamped request
 * snapshots) and mirrors each to KeyValueStore as a JSON string, with load, init and list methods
 * that merge the stored JSON back into the maps. Callers reach it through the lazily created
 * singleton. It also reports events through ReportManager, builds stay-time maps from
 * TimeSyncUtils, gzips and gunzips byte arrays, and reads a gzipped, AES-encrypted asset named
 * after a hash of the device identifier. A few small helpers read the network state, the Wi-Fi
 * address, the channel and several stored numbers.
 */
package app.storage.cache;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import com.oo.nativeutil.NativeStringLoader;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.remote.config.ReportManager;
import app.constants.StringConstants;
import app.reporting.counter.Counter;
import app.reporting.storage.EventStore;
import app.ads.bridge.AdSdkBridge;
import app.ads.bridge.StatsReporter;
import app.core.result.util.AesCipher;
import app.assetloader.AssetPathResolver;
import app.crypto3.HashUtil;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.assetloader.TimeSyncUtils;

import org.json.JSONObject;

/**
 * Single shared instance. Its maps are plain HashMaps and no method except getCount is
 * synchronized, so callers on several threads must coordinate their access.
 */
public class CacheManager {

    /**
     * Merged key-value parameters. setParams and loadParams add entries and never clear existing
     * ones, so a key keeps its last written value.
     */
    public  HashMap<String,Object> params = new HashMap<>();

    /**
     * Override parameters. setOverrideParams replaces the whole map, while initOverrideParams
     * merges stored entries into it.
     */
    public  HashMap<String,Object> overrideParams = new HashMap<>();
    /**
     * Request parameter snapshots keyed by type plus a millisecond timestamp. getCacheList fills
     * it from storage and cacheRequestParams rewrites the whole map to storage after each
     * addition.
     */
    public  HashMap<String,Map<String, Object>> cacheObj = new HashMap<>();




    private static CacheManager cacheManager;

    private CacheManager() {

    }


    /**
     * Reads a stored string and falls back to an empty string when nothing has been saved.
     */
    public String getKey() {
        return  KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{}, 91),"");
    }


    /**
     * Parses message as a flat JSON object, copies each top-level value into params, then persists
     * params. An empty message adds nothing but still calls saveParams. Malformed JSON is caught
     * and logged, and in that case saveParams is skipped.
     */
    public void setParams(String message) {

        String prefix = Base64DecryptorKt.decodeBase64(new byte[]{}, 14);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendAndLog(new byte[]{}, 237, builder, message, prefix);
        try {
            if (!TextUtils.isEmpty(message)) {
                JSONObject jsonObject = new JSONObject(message);
                Iterator<String> entry = jsonObject.keys();
                while (entry.hasNext()) {
                    String key = entry.next();
                    Object value = jsonObject.get(key);

                    params.put(key, value);
                    LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 240), Base64DecryptorKt.decodeBase64(new byte[]{}, 247) + key + Base64DecryptorKt.decodeBase64(new byte[]{}, 26) + value);
                }
            }
            saveParams();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 226), NativeStringLoader.decodeString(new byte[]{}, 59) + e);
        }

    }

    /**
     * Decompresses a gzip byte array by reading it in 1024-byte chunks into a
     * ByteArrayOutputStream. On success it closes the three streams and returns the bytes. If
     * reading fails the error is logged, the streams that were opened are closed, and decompressed
     * is returned still null, so callers must handle a null result.
     */
    public static byte[] gunzip(byte[] scrByte) {
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        byte[] decompressed = null;
        ByteArrayOutputStream out = null;
        try {
            in = new ByteArrayInputStream(scrByte);
            ginzip = new GZIPInputStream(in);
            byte[] buffers = new byte[1024];
            out = new ByteArrayOutputStream();

            int offset = 0;
            // read returns -1 only at end of stream, and each chunk writes only the offset bytes
            // actually read, so a final partial chunk adds no stale buffer bytes.
            while ((offset = ginzip.read(buffers, 0, 1024)) != -1) {
                out.write(buffers, 0, offset);
            }

            decompressed = out.toByteArray();
            out.flush();

        } catch (Throwable e) {
            try {
                e.printStackTrace();
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 30), Base64DecryptorKt.decodeBase64(new byte[]{}, 222) + e);
            } catch (Throwable logError) {
                // Logging itself failed: still release the streams, then rethrow
                try {
                    if (out != null) {
                        out.close();
                    }

                    if (ginzip != null) {
                        ginzip.close();
                    }

                    if (in != null) {
                        in.close();
                    }
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                    LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 228), NativeStringLoader.decodeString(new byte[]{}, 240) + closeError);
                }
                // This path runs only when logging the original error itself threw; the streams
                // are closed first so the logging failure does not leave them open.
                throw logError;
            }
            try {
                if (out != null) {
                    out.close();
                }

                if (ginzip != null) {
                    ginzip.close();
                }

                if (in != null) {
                    in.close();
                }
            } catch (Throwable closeError) {
                closeError.printStackTrace();
                LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 255), Base64DecryptorKt.decodeBase64(new byte[]{}, 32) + closeError);
            }
            return decompressed;
        }
        try {
            out.close();
            ginzip.close();
            in.close();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 6), Base64DecryptorKt.decodeBase64(new byte[]{}, 55) + e);
        }
        return decompressed;
    }


    /**
     * Creates the instance on the first call. The null check is not synchronized, so two threads
     * calling at the same moment could each build one.
     */
    public static CacheManager getInstance() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    /**
     * Prefers a channel value stored in KeyValueStore and otherwise falls back to a manifest
     * metadata lookup through DeviceInfo.
     */
    public String getChannel() {
        String channel = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 25), "");
        return TextUtils.isEmpty(channel)
                ? DeviceInfo.getMetaValue(Base64DecryptorKt.decodeBase64(new byte[]{}, 55), NativeStringLoader.decodeString(new byte[]{}, 151))
                : channel;
    }

    /**
     * Stored integer with a default of 1 when none is saved.
     */
    public int getVersion() {
        return KeyValueStore.getInt(NativeStringLoader.decodeString(new byte[]{}, 196), 1);
    }

    /**
     * Returns the stored id when present. Otherwise it asks UMConfigure for the Umeng ZID, stores
     * a non-empty result and returns it, or returns an empty string when the SDK has none yet.
     */
    public String getTagid(Context context) {
        String zid = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 29), "");
        try {
            if (TextUtils.isEmpty(zid)) {
                zid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(zid)) {
                    return "";
                }
                KeyValueStore.putString(NativeStringLoader.decodeString(new byte[]{}, 15), zid);
                return zid;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return zid;

    }


    public boolean getIsReturn() {
        return KeyValueStore.getBoolean(NativeStringLoader.decodeString(new byte[]{}, 44), false);
    }

    /**
     * Converts a flat JSON object string into a map of its top-level values, leaving nested
     * objects and arrays as org.json values. Invalid JSON yields an empty map rather than an
     * exception.
     */
    private HashMap<String, Object> jsonToMap(String json) {
        HashMap<String, Object> map2 = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> entry = jsonObject.keys();
            while (entry.hasNext()) {
                String key = entry.next();
                Object value = jsonObject.get(key);
                map2.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return map2;
    }




    /**
     * Reports false when there is no ConnectivityManager or no active network, and true only when
     * the active NetworkInfo reports itself available.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Base64DecryptorKt.decodeBase64(new byte[]{}, 16));
            if (connectivity == null) {
                return false;
            } else {
                NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 170), Base64DecryptorKt.decodeBase64(new byte[]{}, 219) + e);
        }
        return true;
    }


    /**
     * A null or empty argument leaves the current overrides untouched. Otherwise the map is
     * cleared and refilled, so no stale override key survives, and the result is persisted.
     */
    public void setOverrideParams(Map<String, Object> overrideParams) {
        try {
            if (overrideParams != null && overrideParams.size() > 0) {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 242), NativeStringLoader.decodeString(new byte[]{}, 200) + overrideParams);
                if (this.overrideParams != null) {
                    this.overrideParams.clear();
                    this.overrideParams.putAll(overrideParams);
                    saveOverrideParams();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 145), NativeStringLoader.decodeString(new byte[]{}, 4) + e);
        }
    }

    /**
     * Restores cacheObj from the stored JSON. Each top-level value is turned back into a string
     * and parsed by jsonToMap, so an entry that does not parse becomes an empty map instead of
     * aborting the loop.
     */
    public void getCacheList() {
        try {
            String currentCacheList = KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{}, 65), "");
            if (!TextUtils.isEmpty(currentCacheList)) {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 72), NativeStringLoader.decodeString(new byte[]{}, 161) + currentCacheList);
                JSONObject jsonObject = new JSONObject(currentCacheList);
                Iterator<String> entry = jsonObject.keys();
                while (entry.hasNext()) {
                    String key = entry.next();
                    String value = jsonObject.get(key).toString();
                    HashMap<String, Object> map = jsonToMap(value);
                    if (cacheObj != null) {
                        cacheObj.put(key, map);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 235), Base64DecryptorKt.decodeBase64(new byte[]{}, 6) + e);
        }

    }

    /**
     * Maps eventType to one of six tip strings, copies params into paramsMap, then chooses the
     * event name or names sent to ReportManager. Both eventType and params must be non-null, since
     * equals and keySet are called on them directly.
     */
    public void eventReport(String eventType, HashMap<String, String> params) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        String eventTip ;
        if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 198))) {
            eventTip = Base64DecryptorKt.decodeBase64(new byte[]{}, 204);
        } else if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 208))) {
            eventTip = NativeStringLoader.decodeString(new byte[]{}, 142);
        } else if (eventType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 97))) {
            eventTip = Base64DecryptorKt.decodeBase64(new byte[]{}, 194);
        } else if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 17))) {
            eventTip = Base64DecryptorKt.decodeBase64(new byte[]{}, 120);
        } else if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 96))) {
            eventTip = NativeStringLoader.decodeString(new byte[]{}, 134);
        } else if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 253))) {
            eventTip = Base64DecryptorKt.decodeBase64(new byte[]{}, 116);
        } else {
            eventTip = "";
        }

        // One key is excluded from the reported map. Keys containing a marker substring have their
        // value converted with Integer.valueOf, so "12" is sent as 12, while "12a" or an
        // out-of-range number stays a string.
        for (String key : params.keySet()) {
            if (NativeStringLoader.decodeString(new byte[]{}, 191).equals(key)) {
                continue;
            }
            String value =  params.get(key);
            // Numeric-looking values are reported as integers when they parse
            if (key.contains(NativeStringLoader.decodeString(new byte[]{}, 240)) && !TextUtils.isEmpty(value)) {
                try {
                    paramsMap.put(key, Integer.valueOf(value));
                } catch (Exception e) {
                    paramsMap.put(key, value);
                }
            } else {
                paramsMap.put(key, value);
            }
        }

        // With a known tip, three of the event types are tracked under a name built from a params
        // field and the tip, and tips containing a marker are tracked again under a name built
        // from the position value. A known type matching neither rule sends nothing. An unknown
        // type is tracked once under its raw name.
        if (eventTip.length() > 0) {
            if (eventType.equals(NativeStringLoader.decodeString(new byte[]{}, 236)) || eventType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 1)) || eventType.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 23))) {
                ReportManager.getInstance().track(NativeStringLoader.decodeString(new byte[]{}, 122) + params.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 82)) + NativeStringLoader.decodeString(new byte[]{}, 219) + eventTip, paramsMap);
            }
            String positonId = params.get(NativeStringLoader.decodeString(new byte[]{}, 148));
            if (eventTip.contains(Base64DecryptorKt.decodeBase64(new byte[]{}, 8))) {
                String positonKey = Base64DecryptorKt.decodeBase64(new byte[]{}, 114);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 103));
                stringBuilder.append(params.get(NativeStringLoader.decodeString(new byte[]{}, 148)));
                StringBuilderUtil.appendPart(new byte[]{}, 22, stringBuilder, positonKey);
                String eventName = StringBuilderUtil.appendAndBuild(new byte[]{-81}, 62, stringBuilder, eventTip);
                ReportManager.getInstance().track(eventName, paramsMap);
            }
        }else {
            ReportManager.getInstance().track(eventType, paramsMap);
        }
    }


    /**
     * Merges the stored params JSON into params without clearing it first, so entries set earlier
     * in this process are kept unless the stored JSON has the same key.
     */
    public  void loadParams() {
        try {
            String cacheStr = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 105), "");
            if (!TextUtils.isEmpty(cacheStr)) {
                LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), NativeStringLoader.decodeString(new byte[]{}, 3) + cacheStr);
                JSONObject jsonObject2 = new JSONObject(cacheStr);
                Iterator<String> entry2 = jsonObject2.keys();
                while (entry2.hasNext()) {
                    String key2 = entry2.next();
                    Object value2 = jsonObject2.get(key2);
                    params.put(key2, value2);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 226), Base64DecryptorKt.decodeBase64(new byte[]{}, 98) + e);
        }
    }

    /**
     * Serializes params to JSON and stores it. An empty map writes nothing, so a previously stored
     * value stays in place.
     */
    public  void saveParams() {
        if (params != null && params.size() > 0) {
            JSONObject jsonObject1 = new JSONObject(params);
            KeyValueStore.putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 198), jsonObject1.toString());
        }
    }


    public void saveInt(String key, int interval) {
            KeyValueStore.putInt(key, interval);
    }


    /**
     * Stored string interval, with StringConstants.decodedText2 used when none is saved or the
     * saved one is empty.
     */
    public String getInterval() {
        String  interval = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 55), "");

        if (TextUtils.isEmpty(interval)) {
            interval = StringConstants.decodedText2;
        }
        return interval;
    }

    /**
     * Stored integer with a default of 60.
     */
    public int getLocalVersion() {
        return KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 75), 60);
    }

    /**
     * Stored integer with a default of 30.
     */
    public int getSyncInterval() {
        return KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 233), 30);
    }


    /**
     * Builds a map with the time since ReportManager.resumeTime, clamped at zero, plus a stay
     * value. When stay is 0 it is derived from the difference between now and StatsReporter's
     * start time, divided by 1000.
     */
    public  HashMap<String, Object> getStay(String type, int stay) {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        long time = ReportManager.getInstance().resumeTime;
        int duration = (int) (TimeSyncUtils.obtainInstance().getCurrentTime().getTime() - time);
        if (duration < 0) {
            duration = 0;
        }
        hashMap1.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 103), duration);
        if (stay == 0) {
            // The cast applies before the division, so the difference is narrowed to int first and
            // then divided by 1000.
            stay = (int) (TimeSyncUtils.obtainInstance().getCurrentTime().getTime() - StatsReporter.getStartTime()) / 1000;
        }
        // Stays longer than 40 are capped
        if (stay > 40) {
            hashMap1.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 29), 40);
            hashMap1.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 24), 40);
            hashMap1.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 170), Base64DecryptorKt.decodeBase64(new byte[]{}, 16));
        } else {
            hashMap1.put(NativeStringLoader.decodeString(new byte[]{}, 183), stay);
            hashMap1.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 186), stay);
        }
        return hashMap1;
    }

    /**
     * Gzips the platform-default-charset bytes of str. The output buffer is sized to the input
     * length only as a starting capacity. An IOException yields null, and a null str throws before
     * the try block.
     */
    public  byte[] compress(String str) {
        ByteArrayOutputStream obj = new ByteArrayOutputStream(str.getBytes().length);
        GZIPOutputStream gzip = null;
        byte[] b = null;
        try {
            gzip = new GZIPOutputStream(obj);
            gzip.write(str.getBytes());
            // The gzip stream must be closed before toByteArray so its trailer is flushed;
            // otherwise the returned bytes would be an incomplete gzip stream.
            gzip.close();
            b = obj.toByteArray();
            obj.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Adds count to the stored integer and returns the new total, so a stored 3 with count 2 gives
     * 5. The synchronized keyword serializes calls through this method only, not other writers of
     * the same key.
     */
    public  synchronized int getCount(String key, int count) {
        int emptyCount = KeyValueStore.getInt(key, 0);
        emptyCount += count;
        KeyValueStore.putInt(key, emptyCount);
        return emptyCount;
    }
    /**
     * Stores the current wall-clock milliseconds in Counter's shared count field.
     */
    public void setLastUpdateTime() {
        Counter.getInstance().count = System.currentTimeMillis();
    }


    /**
     * Stores params under type plus the current milliseconds, so "load" at time 123 becomes
     * "load123", then persists the whole cacheObj. Two calls with the same type in the same
     * millisecond overwrite each other.
     */
    public void cacheRequestParams(String type, Map<String, Object> params) {
        try {
            if (params != null && params.size() > 0) {

                if (cacheObj != null) {
                    String currentTime = System.currentTimeMillis() + "";
                    cacheObj.put(type + currentTime, params);
                    JSONObject jsonObject = new JSONObject(cacheObj);
                    KeyValueStore.putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 205), jsonObject.toString());
                }
            }
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 205), NativeStringLoader.decodeString(new byte[]{}, 40) + type);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }



    /**
     * Moves each cached log entry into EventStore, keyed by one field of the entry, then blanks
     * the stored cache. String.valueOf turns a missing field into the text "null" rather than
     * throwing.
     */
    public void reportLog() {
        try {
            String logCache = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 170), "");
            if (!TextUtils.isEmpty(logCache)) {
                JSONObject jsonObject = new JSONObject(logCache);
                Iterator< String> entry = jsonObject.keys();
                while (entry.hasNext()) {

                    String key = entry.next();
                    Object value = jsonObject.get(key);

                    String valueStr = value.toString();
                    HashMap<String, Object> map = jsonToMap(valueStr);
                    EventStore.getInstance().insertIntoEvents(String.valueOf(map.get(Base64DecryptorKt.decodeBase64(new byte[]{}, 222))), new JSONObject(map).toString());
                }

                // The cache is cleared only after every entry was inserted; an exception inside
                // the loop skips this line and leaves the cache stored.
                KeyValueStore.putString(NativeStringLoader.decodeString(new byte[]{}, 153), "");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Persists overrideParams as JSON; an empty map writes nothing and leaves any earlier stored
     * value.
     */
    public void saveOverrideParams() {
        if (overrideParams != null && overrideParams.size() > 0) {
            JSONObject jsonObject = new JSONObject(overrideParams);
            KeyValueStore.putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 192), jsonObject.toString());
        }
    }


    /**
     * Reads an asset into a buffer sized by available(), using a single read call. It returns null
     * when AssetPathResolver says the asset is absent or when opening or reading throws.
     */
    public byte[] getFromAssets(String fileName, Context context) {
        byte[] buffer = null;
        if (AssetPathResolver.assetExists(fileName, context)) {
            try {
                InputStream lpdFile = context.getAssets().open(fileName);
                int len = lpdFile.available();
                buffer = new byte[len];
                lpdFile.read(buffer);
                lpdFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }

    /**
     * Merges stored override JSON into overrideParams without clearing it, unlike
     * setOverrideParams, which replaces the whole map.
     */
    public void initOverrideParams() {
        try {
            String cacheStr = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 47), "");
            if (!TextUtils.isEmpty(cacheStr)) {
                LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 90), Base64DecryptorKt.decodeBase64(new byte[]{}, 128) + cacheStr);
                JSONObject jsonObject2 = new JSONObject(cacheStr);
                Iterator<String> entry2 = jsonObject2.keys();
                while (entry2.hasNext()) {
                    String key2 = entry2.next();
                    Object value2 = jsonObject2.get(key2);
                    overrideParams.put(key2, value2);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 61), Base64DecryptorKt.decodeBase64(new byte[]{}, 46) + e);
        }

    }

    /**
     * Opens an asset whose name is the hash of the device identifier, gunzips it, decodes it with
     * the default charset and decrypts it with AesCipher, passing key for both of its last two
     * arguments. A missing asset, or any failure, leaves the empty string. A null from gunzip
     * makes new String throw, which is caught here.
     */
    public  String getLocalConfigInfo(String key) {
        String url = HashUtil.INSTANCE.hashString(DeviceInfo.getDeviceIdentifier());
        String md5 = "";
        try {
            byte[] lpdFile = getFromAssets(url, AdSdkBridge.getInstance6().getContext());
            if (lpdFile != null) {
                byte[] decompress = CacheManager.gunzip(lpdFile);
                String data = new String(decompress);
                md5 = AesCipher.INSTANCE.decrypt(data, key, key);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 194), Base64DecryptorKt.decodeBase64(new byte[]{}, 182) + e);
        }
        return md5;
    }

    /**
     * Formats the Wi-Fi IPv4 address from an int that holds the first octet in its low byte. For
     * 0x0101A8C0 the parts come out as 192, 168, 1, 1 in that order, joined by separator strings.
     * Any exception, such as a null WifiManager, returns an empty string.
     */
    public  String getSubNetIp2(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(NativeStringLoader.decodeString(new byte[]{}, 243));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            String ipStr = (ipAddress & 0xFF) + NativeStringLoader.decodeString(new byte[]{}, 34) + ((ipAddress >> 8) & 0xFF) + NativeStringLoader.decodeString(new byte[]{}, 154) + ((ipAddress >> 16) & 0xFF) + Base64DecryptorKt.decodeBase64(new byte[]{}, 161) + (ipAddress >> 24 & 0xFF);
            return ipStr;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 198), NativeStringLoader.decodeString(new byte[]{}, 137) + e);
        }
        return "";
    }
}
