// Stand-in for GDT (Tencent Ads) SDK com.qq.e.comm.managers.setting.GlobalSetting.
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {

    private static final JSONObject settings = new JSONObject();
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();

    public static JSONObject getSettings() {
        return settings;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> map) {
        if (map != null) privacyInfo.putAll(map);
    }
}
