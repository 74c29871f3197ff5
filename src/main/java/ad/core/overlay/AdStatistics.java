package ad.core.overlay;

import android.text.TextUtils;

import com.welbetra.DeviceInfo;
import app.core.ads.tools.EventReporter;
import com.oo.nativeutil.NativeStringLoader;
import app.ads.bridge.StatsReporter;
import app.assetloader.LogUtil;
import app.singleton.SingletonBase;
import app.crypto.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdStatistics extends SingletonBase {
    private final static AdStatistics instance = new AdStatistics();

    private boolean enabled;
    private final int[] ringSlots;
    private int ringIndex;
    private int failCount;
    private int stage;
    private int callCount;
    private long windowStart;
    private int windowHits;
    private ArrayList<Long> recentTimes;

    public AdStatistics() {
        enabled = false;
        ringIndex = 0;
        windowStart = 0;
        windowHits = 0;
        failCount = 0;
        stage = 0;
        callCount = 0;
        recentTimes = new ArrayList<>();
        ringSlots = new int[16];
    }

    private void reportLimitExceeded() {
        dispatchSimpleEvent(NativeStringLoader.decode(new byte[]{}, 155));
        LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 39),
                StringDecoder.decode(new byte[]{}, 59));
    }

    public static AdStatistics getInstance() {
        return instance;
    }

    private boolean isAllowed(String token) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        String lower = token.toLowerCase();
        return !lower.contains(NativeStringLoader.decode(new byte[]{}, 196))
                && !lower.contains(StringDecoder.decode(new byte[]{}, 95))
                && !lower.contains(StringDecoder.decode(new byte[]{}, 16));
    }

    private void reportFailure() {
        dispatchSimpleEvent(NativeStringLoader.decode(new byte[]{}, 191));
        LogUtil.logDebug(NativeStringLoader.decode(new byte[]{}, 173),
                StringDecoder.decode(new byte[]{}, 72));
    }

    public void trackEvent(Map<String, String> params) {
        dispatchEvent(StringDecoder.decode(new byte[]{}, 252), params);
        LogUtil.logDebug(StringDecoder.decode(new byte[]{}, 159),
                StringDecoder.decode(new byte[]{}, 161));
    }

    /**
     * 分发带参数的事件（封装StatsReporter）
     */
    public void dispatchEvent(String name, Map<String, String> params) {
        if (params != null) {
            StatsReporter.send(name, params);
        } else {
            StatsReporter.sendSimple(name);
        }

        try {
            HashMap<String, Object> data = new HashMap<>();
            if (params != null) {
                data.putAll(params);
            }
            EventReporter.reportEvent(name, data);
        } catch (Exception e) {
            // 上报失败不影响主流程
        }
    }

    /**
     * 分发无参数的简单事件
     */
    public void dispatchSimpleEvent(String name) {
        dispatchEvent(name, null);
    }

    public void recordHit(String token) {
        if (!isAllowed(token)) {
            return;
        }

        String logMsg = StringDecoder.decode(new byte[]{}, 148) + windowHits
                + NativeStringLoader.decode(new byte[]{}, 55) + windowStart;
        LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 112), logMsg);

        // 检查是否需要重置窗口
        long elapsed = DeviceInfo.getElapsedRealtime() - windowStart;
        if (elapsed > 60000 || elapsed < 0) {
            windowStart = DeviceInfo.getElapsedRealtime();
            windowHits = 0;
        }

        windowHits++;
        if (windowHits > 100) {
            windowStart = DeviceInfo.getElapsedRealtime();
            windowHits = 0;
            reportLimitExceeded();
        }
    }

    /**
     * 根据内部状态确定要分发的事件
     */
    public void sendStateEvent() {
        // 根据callCount分发事件
        switch (callCount) {
            case 20:
                dispatchSimpleEvent(NativeStringLoader.decode(new byte[]{}, 141));
                break;
            case 30:
                dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 112));
                break;
            case 40:
                dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 29));
                break;
            case 50:
                dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 253));
                break;
        }

        // 根据stage分发事件
        switch (stage) {
            case 10:
                dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 88));
                break;
            case 20:
                dispatchSimpleEvent(NativeStringLoader.decode(new byte[]{}, 60));
                break;
            case 30:
                dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 48));
                break;
        }
    }

    public void recordAttempt(String token) {
        callCount++;

        if (token.equals(NativeStringLoader.decode(new byte[]{}, 223))) {
            stage++;
        }

        if (recentTimes.size() >= 9) {
            if (recentTimes.size() == 9) {
                if (DeviceInfo.getElapsedRealtime() - recentTimes.get(0) <= 180) {
                    recentTimes.clear();
                    dispatchSimpleEvent(StringDecoder.decode(new byte[]{}, 136));
                } else {
                    recentTimes.remove(0);
                    recentTimes.add(DeviceInfo.getElapsedRealtime());
                }
            }
        } else {
            recentTimes.add(DeviceInfo.getElapsedRealtime());
        }

        sendStateEvent();

        if (isAllowed(token)) {
            // 16 格环形记录：2 表示尝试，1 表示释放
            synchronized (ringSlots) {
                LogUtil.logDebugMessage(StringDecoder.decode(new byte[]{}, 44),
                        NativeStringLoader.decode(new byte[]{}, 166) + ringIndex
                                + StringDecoder.decode(new byte[]{}, 195) + failCount);

                int checkIdx = ringIndex >= 16 ? (ringIndex + 1) % 16
                        : 0;
                if (ringSlots[checkIdx] != 2) {
                    failCount++;
                }
                ringSlots[ringIndex % 16] = 2;
                ringIndex++;

                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 125),
                        NativeStringLoader.decode(new byte[]{}, 134) + ringIndex
                                + StringDecoder.decode(new byte[]{}, 93) + failCount);

                if (failCount >= 6) {
                    reportFailure();
                    ringIndex = 0;
                    failCount = 0;
                    System.arraycopy(new int[16], 0, ringSlots, 0, 16);
                }
            }
        }
    }

    public void recordRelease(String key) {
        if (isAllowed(key)) {
            synchronized (ringSlots) {
                LogUtil.logDebugMessage(NativeStringLoader.decode(new byte[]{}, 35),
                        NativeStringLoader.decode(new byte[]{109, 2, 110, 10, 118, 39, 71, -65, -9, -12,
                                -79, 8, 96, 10, 11, -16, 25, -30, 43, 15, -87, -37, 122, -47, -98, 109,
                                124, 98, -97, 83, -27, -71, -103, -108, -10}, 136)
                                + ringIndex + NativeStringLoader.decode(new byte[]{}, 169) + failCount);

                int checkIdx = ringIndex >= 16 ? (ringIndex + 1) % 16
                        : 0;
                if (ringSlots[checkIdx] == 2) {
                    failCount--;
                }
                ringSlots[ringIndex % 16] = 1;
                ringIndex++;
            }
        }
    }
}
