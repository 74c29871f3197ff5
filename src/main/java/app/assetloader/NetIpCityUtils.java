package app.assetloader;

import android.text.TextUtils;

import app.core.render.cache.entry.CacheEntry;
import app.core.render.cache.entry.HttpClient;
import app.core.render.cache.entry.HttpClientManager;
import app.crypto.Base64DecryptorKt;

import com.oo.nativeutil.NativeStringLoader;

import java.util.Locale;

import org.json.JSONObject;

public class NetIpCityUtils {

    public static String TAG = "NetIpCityUtils";
    private static NetIpCityUtils instance;

    public static NetIpCityUtils getInstance() {
        if (null == instance) {
            instance = new NetIpCityUtils();
        }
        return instance;
    }

    public String getCountry3() {
        String countryCode = KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 230), "");
        if (TextUtils.isEmpty(countryCode)) {
            Locale locale = Locale.getDefault();
            countryCode = locale.getCountry();
        }
        return countryCode;
    }


    public void fetchIpInfo() {
        String itString = KeyValueStore.getString(NativeStringLoader.decodeString(new byte[]{}, 48), "");
        if (TextUtils.isEmpty(itString)) {
            HttpClientManager ipClient = HttpClientManager.getInstance7();
            HttpClient.HttpCallback ipCallback = new HttpClient.HttpCallback() {
                @Override
                public void onResponse(CacheEntry entry) {
                    if (!TextUtils.isEmpty(entry.getUrl())) {
                        String responseString = entry.getUrl();
                        try {
                            // JSON解析
                            JSONObject jsonObject = new JSONObject(responseString);
                            JSONObject jsonObject2 = jsonObject.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 168));
                            String ip = jsonObject2.optString(NativeStringLoader.decodeString(new byte[]{}, 114));
                            String city = jsonObject2.optString(NativeStringLoader.decodeString(new byte[]{}, 54));
                            String cityCode = jsonObject2.optString(NativeStringLoader.decodeString(new byte[]{}, 130));
                            KeyValueStore.putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 195), ip);
                            KeyValueStore.putString(NativeStringLoader.decodeString(new byte[]{}, 39), city);
                            KeyValueStore.putString(Base64DecryptorKt.decodeBase64(new byte[]{}, 142), cityCode);
                            LogUtil.logDebug(TAG, NativeStringLoader.decodeString(new byte[]{}, 182) + ip + Base64DecryptorKt.decodeBase64(new byte[]{}, 27) + city + NativeStringLoader.decodeString(new byte[]{}, 75) + cityCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.logDebug(TAG, NativeStringLoader.decodeString(new byte[]{}, 203) + e.getMessage());
                        }
                    } else {
                        LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 2));
                    }
                }
            };
            ipClient.enqueueGet(NativeStringLoader.decodeString(new byte[]{}, 173), null, ipCallback, Base64DecryptorKt.decodeBase64(new byte[]{}, 69));
        }
    }


    public String getIp() {
        return KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 151), "");
    }

    public String getCity() {
        return KeyValueStore.getString(Base64DecryptorKt.decodeBase64(new byte[]{}, 43), "");
    }

}
