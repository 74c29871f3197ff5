/*
 * Holds attribution values read from one JSON object: parseFrom fills every field in a single pass
 * and the getters return them afterwards. Each JSON key is produced at run time by one of two
 * decoding helpers instead of being written as a literal. Before parseFrom runs, string fields are
 * null and int fields are 0. The int constants at the end are not read by any method in this
 * class.
 */
package analytics.events;

import android.text.TextUtils;

import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.JsonUtils;

import org.json.JSONObject;

import static app.crypto.Base64DecryptorKt.decodeBase64;

public class AttributionInfo {

    /**
     * Read by parseFrom, which also decides its return value from this field, so it matters more
     * than the other fields.
     */
    private String mediaSource;
    private int errorCode;
    private int count;
    private int priority;
    private int timeout;
    private int version;
    private int maxRetries;
    private int duration;
    private String campaign;
    private int delay;
    private int interval;
    private int retryCount;

    private String adGroup;
    private String referrer;

    public int getTimeout() {
        return timeout;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getCount() {
        return count;
    }

    public int getVersion() {
        return version;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getInterval() {
        return interval;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getAdGroup() {
        return adGroup;
    }

    public int getDelay() {
        return delay;
    }

    public int getDuration() {
        return duration;
    }

    // Returns true only when a media source was read.
    public boolean parseFrom(JSONObject jsonObject) {
        // Every field is assigned on each call, with "" as the fallback for strings and 0 for
        // ints, so reusing one instance for a second JSON object leaves nothing behind from the
        // first.
        mediaSource = JsonUtils.getStringOrDefault(jsonObject, decodeBase64(new byte[]{}, 117), "");
        errorCode = JsonUtils.getIntOrDefault(jsonObject, decodeBase64(new byte[]{}, 52), 0);
        count = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 159), 0);
        // priority is filled here, but its getter sits after parseFrom rather than with the other
        // getters.
        priority = JsonUtils.getIntOrDefault(jsonObject, decodeBase64(new byte[]{}, 65), 0);
        timeout = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 131), 0);
        version = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 237), 0);
        maxRetries = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 249), 0);
        duration = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 174), 0);
        campaign = JsonUtils.getStringOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 254), "");
        delay = JsonUtils.getIntOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 147), 0);
        interval = JsonUtils.getIntOrDefault(jsonObject, decodeBase64(new byte[]{}, 138), 0);
        retryCount = JsonUtils.getIntOrDefault(jsonObject, decodeBase64(new byte[]{}, 222), 0);
        adGroup = JsonUtils.getStringOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 150), "");
        referrer = JsonUtils.getStringOrDefault(jsonObject, NativeStringLoader.decodeString(new byte[]{}, 28), "");

        // TextUtils.isEmpty treats null and "" alike, so a media source that comes back as either
        // one makes this return false.
        return !TextUtils.isEmpty(mediaSource);
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Values repeat across names: 0x1 is held by CODE_1_1, CODE_1_8, CODE_1_12 and CODE_1_16, and
     * 0x3 by CODE_3_5, CODE_3_7 and CODE_3_17. Comparing a code against these tells only the
     * number, not which constant was meant, and two of them cannot both be case labels in one
     * switch.
     */
    public static final int CODE_1_1 = 0x1;
    public static final int CODE_2_4 = 0x2;
    public static final int CODE_3_5 = 0x3;
    public static final int CODE_5_6 = 0x5;
    public static final int CODE_4_2 = 0x4;
    public static final int CODE_6_3 = 0x6;
    public static final int CODE_3_7 = 0x3;
    public static final int CODE_1_8 = 0x1;
    public static final int CODE_4_9 = 0x4;
    public static final int CODE_6_10 = 0x6;
    public static final int CODE_4_11 = 0x4;
    public static final int CODE_1_12 = 0x1;
    public static final int CODE_2_13 = 0x2;
    public static final int CODE_2_14 = 0x2;
    public static final int CODE_5_15 = 0x5;
    public static final int CODE_1_16 = 0x1;
    public static final int CODE_3_17 = 0x3;
}
