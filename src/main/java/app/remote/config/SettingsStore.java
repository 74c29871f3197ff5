package app.remote.config;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.assetloader.TimeSyncUtils;
import app.storage.cache.CacheManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {
    private static SettingsStore instance;
    private static String sessionId = "";
    private static String channelId = "";
    private static String campaignId = "";
    private static String region = "";

    private static JSONArray recordList;
    private static boolean expiredChecked;

    private SettingsStore(){
    }

    // Time the user agreed to the terms (first switch of the settings screen reads it).
    public long getEndTime(){
        return KeyValueStore.getLong("settings_end_time", 0L);
    }

    public void setEndTime(long time){
        KeyValueStore.putLong("settings_end_time", time);
    }

    public long getStartTime(){
        return KeyValueStore.getLong("settings_start_time", 0L);
    }

    public void setStartTime(long time){
        KeyValueStore.putLong("settings_start_time", time);
    }

    public boolean isMuted(){
        return KeyValueStore.getBoolean("settings_muted", false);
    }

    public void setMuted(boolean muted){
        KeyValueStore.putBoolean("settings_muted", muted);
    }

    public String getString(String key){
        return KeyValueStore.getString(key, "");
    }

    public boolean isAutoStart(){
        return KeyValueStore.getBoolean("settings_auto_start", false);
    }

    public void setAutoStart(boolean autoStart){
        KeyValueStore.putBoolean("settings_auto_start", autoStart);
    }

    // Time of the last finished launch.
    public void setCount(long time){
        KeyValueStore.putLong("settings_launch_time", time);
    }

    public static SettingsStore getInstance(){
        if (instance == null){
            instance = new SettingsStore();
        }
        return instance;
    }

    public void load(){
        sessionId = KeyValueStore.getString(Base64DecryptorKt.decrypt(new byte[]{}, 241), "");
        channelId = KeyValueStore.getString(NativeStringLoader.load(new byte[]{}, 172), "");
        region = KeyValueStore.getString(Base64DecryptorKt.decrypt(new byte[]{}, 186), "");
        campaignId = KeyValueStore.getString(Base64DecryptorKt.decrypt(new byte[]{}, 138), "");
        String record = KeyValueStore.getString(Base64DecryptorKt.decrypt(new byte[]{}, 2), "");
        try {
            if (record.length() > 0){
                recordList = new JSONArray(record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void handleEvent(String event, Map<String, Object> data){
        if (TextUtils.equals(NativeStringLoader.load(new byte[]{}, 30), event)){
            if (data.containsKey(NativeStringLoader.load(new byte[]{}, 91))) {
                sessionId = (String) data.get(Base64DecryptorKt.decrypt(new byte[]{}, 96));
                putIfNotEmpty(Base64DecryptorKt.decrypt(new byte[]{}, 165), sessionId);
            }
        }

        boolean sameEvent = TextUtils.equals(Base64DecryptorKt.decrypt(new byte[]{}, 205), event);
        boolean sameEventV2 = TextUtils.equals(Base64DecryptorKt.decrypt(new byte[]{}, 176), event);

        if (sameEvent || sameEventV2){
            applyConfigMap(data);
        }
    }

    public HashMap<String, Object> buildParams(int moduleId, String eventName, String subName){
        HashMap<String, Object> params = new HashMap<>();
        params.put(NativeStringLoader.load(new byte[]{}, 117), moduleId);
        params.put(NativeStringLoader.load(new byte[]{}, 54), eventName);
        params.put(NativeStringLoader.load(new byte[]{}, 17), subName);
        return params;
    }

    public void reportEvent(String subName, int moduleId){
        LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 30), NativeStringLoader.load(new byte[]{}, 39));
        HashMap<String, Object> paramsMapReport = new HashMap<>();
        paramsMapReport.put(NativeStringLoader.load(new byte[]{}, 249), "" + moduleId);
        paramsMapReport.put(Base64DecryptorKt.decrypt(new byte[]{}, 112), subName);
        if (!TextUtils.isEmpty(sessionId)) {
            paramsMapReport.put(NativeStringLoader.load(new byte[]{}, 137), sessionId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            paramsMapReport.put(Base64DecryptorKt.decrypt(new byte[]{}, 230), channelId);
        }
        if (!TextUtils.isEmpty(region)) {
            paramsMapReport.put(Base64DecryptorKt.decrypt(new byte[]{}, 127), region);
        }
        if (!TextUtils.isEmpty(campaignId)) {
            paramsMapReport.put(Base64DecryptorKt.decrypt(new byte[]{}, 225), campaignId);
        }
        if (recordList != null && recordList.length() > 0) {
            removeExpiredRecords();
            if (recordList.length() > 0) {
                paramsMapReport.put(Base64DecryptorKt.decrypt(new byte[]{}, 54), recordList.toString());
            }
        }

        HashMap<String, Object> params = CacheManager.getInstance().params;
        if (null != params && params.size() > 0){
            paramsMapReport.putAll(params);
            LogUtil.logDebugMessage(NativeStringLoader.load(new byte[]{}, 21),
                    Base64DecryptorKt.decrypt(new byte[]{}, 87) + params.size());
        }

        ReportManager.getInstance().track(NativeStringLoader.load(new byte[]{}, 141), paramsMapReport);
    }

    private static void applyConfigMap(Map<String, Object> data){
        try {
            if (data.containsKey(Base64DecryptorKt.decrypt(new byte[]{}, 64))) {
                sessionId = (String) data.get(NativeStringLoader.load(new byte[]{}, 38));
                putIfNotEmpty(Base64DecryptorKt.decrypt(new byte[]{}, 241), sessionId);
            }

            if (data.containsKey(Base64DecryptorKt.decrypt(new byte[]{}, 19))) {
                String type = (String) data.get(NativeStringLoader.load(new byte[]{}, 174));
                String value = (String) data.get(NativeStringLoader.load(new byte[]{}, 82));
                if (TextUtils.equals(NativeStringLoader.load(new byte[]{}, 89), type)){
                    channelId = value;
                    putIfNotEmpty(Base64DecryptorKt.decrypt(new byte[]{}, 47), channelId);
                }
                else if (TextUtils.equals(NativeStringLoader.load(new byte[]{}, 234), type)){
                    region = value;
                    putIfNotEmpty(Base64DecryptorKt.decrypt(new byte[]{}, 87), region);
                }
                else if (TextUtils.equals(Base64DecryptorKt.decrypt(new byte[]{}, 74), type)){
                    campaignId = value;
                    putIfNotEmpty(NativeStringLoader.load(new byte[]{}, 82), campaignId);
                }
            }

            if (data.containsKey(Base64DecryptorKt.decrypt(new byte[]{}, 32))) {
                String uniqueId = (String) data.get(NativeStringLoader.load(new byte[]{}, 16));
                String recordId = "";
                String template = "";
                String templateV2 = "";
                if (data.containsKey(NativeStringLoader.load(new byte[]{}, 169))){
                    recordId = (String) data.get(Base64DecryptorKt.decrypt(new byte[]{}, 33));
                }
                if (data.containsKey(Base64DecryptorKt.decrypt(new byte[]{}, 214))){
                    templateV2 = (String) data.get(Base64DecryptorKt.decrypt(new byte[]{}, 53));
                }
                if (data.containsKey(NativeStringLoader.load(new byte[]{}, 78))){
                    template = (String) data.get(NativeStringLoader.load(new byte[]{}, 144));
                }

                boolean addNewOne = true;
                if (recordList != null && recordList.length() > 0) {
                    for (int i = 0; i < recordList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) recordList.get(i);
                        if (jsonObject.has(NativeStringLoader.load(new byte[]{}, 125))){
                            if (TextUtils.equals(jsonObject.getString(Base64DecryptorKt.decrypt(new byte[]{}, 148)), uniqueId)){
                                jsonObject.put(NativeStringLoader.load(new byte[]{}, 16), uniqueId);
                                jsonObject.put(NativeStringLoader.load(new byte[]{}, 29), recordId);
                                jsonObject.put(NativeStringLoader.load(new byte[]{}, 77), templateV2);
                                jsonObject.put(NativeStringLoader.load(new byte[]{}, 240), template);
                                addNewOne = false;
                                break;
                            }
                        }
                    }
                }
                else if (recordList == null) {
                    recordList = new JSONArray();
                }

                if (addNewOne){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(NativeStringLoader.load(new byte[]{}, 114), uniqueId);
                    jsonObject.put(Base64DecryptorKt.decrypt(new byte[]{}, 133), recordId);
                    jsonObject.put(NativeStringLoader.load(new byte[]{}, 101), templateV2);
                    jsonObject.put(Base64DecryptorKt.decrypt(new byte[]{}, 238), template);
                    recordList.put(jsonObject);
                }

                putIfNotEmpty(NativeStringLoader.load(new byte[]{}, 77), recordList.toString());
            }
        }
        catch (Throwable t){
            t.printStackTrace();
        }
    }

    private static void putIfNotEmpty(String key, String value){
        if (!TextUtils.isEmpty(value)){
            KeyValueStore.putString(key, value);
        }
    }

    // Once the synced time is known, drops records whose stored date lies before today (checked once per process).
    private static void removeExpiredRecords(){
        if (TimeSyncUtils.obtainInstance().getCurrentTime().getTime() != 0 && !expiredChecked) {
            expiredChecked = true;
            if (recordList != null && recordList.length() > 0) {
                for (int i = 0; i < recordList.length(); i++) {
                    try {
                        JSONObject jsonObject = (JSONObject) recordList.get(i);
                        if (jsonObject.has(Base64DecryptorKt.decrypt(new byte[]{}, 34))){
                            String templateV2 = jsonObject.getString(Base64DecryptorKt.decrypt(new byte[]{}, 196));
                            String[] values = templateV2.split(NativeStringLoader.load(new byte[]{}, 103));
                            Date date = new Date(TimeSyncUtils.obtainInstance().getCurrentTime().getTime());
                            SimpleDateFormat dateFormat = new SimpleDateFormat(NativeStringLoader.load(new byte[]{}, 78));
                            String currentDate = dateFormat.format(date);
                            String []currentDateArr =  currentDate.split(Base64DecryptorKt.decrypt(new byte[]{}, 153));
                            if (Integer.parseInt(currentDateArr[0]) > Integer.parseInt(values[0])){
                                recordList.remove(i);
                                i -= 1;
                            }
                            else if (Integer.parseInt(currentDateArr[0]) == Integer.parseInt(values[0])){
                                if (Integer.parseInt(currentDateArr[1]) > Integer.parseInt(values[1])){
                                    recordList.remove(i);
                                    i -= 1;
                                }
                                else if (Integer.parseInt(currentDateArr[1]) == Integer.parseInt(values[1])){
                                    if (Integer.parseInt(currentDateArr[2]) > Integer.parseInt(values[2])){
                                        recordList.remove(i);
                                        i -= 1;
                                    }
                                }
                            }
                        }
                    }
                    catch (Throwable t){
                        t.printStackTrace();
                    }
                }
            }
        }
    }
}
