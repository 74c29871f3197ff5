package risk.control;

import com.oo.nativeutil.NativeStringLoader;

import app.core.main.remote.RemoteConfig;
import app.assetloader.KeyValueStore;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

public class RiskControlManager {

    private static String TAG = "RiskControlManager";

    private static RiskControlManager instance;

    public static RiskControlManager getInstance() {
        //双重校验锁定,保证在多线程的情况下也只有一个实例化对象
        if (instance == null) {
            synchronized (RiskControlManager.class) {
                if (instance == null) {
                    instance = new RiskControlManager();
                }
            }
        }
        return instance;
    }

    private RiskControlManager() {
    }

    /**
     * 风控检查
     * 配置的时长和次数均为正，且累计时长或记录次数达到配置值时返回 false；
     * 其余情况（包括出现异常）返回 true
     */
    public boolean checkRisk() {
        try {

            int risk_seconds = RemoteConfig.getPrimaryToggle();
            int risk_times = RemoteConfig.getSecondaryToggle();

            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 19) + risk_seconds +
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 47) + risk_times);

            if (risk_seconds > 0 && risk_times > 0) {

                long curTime = System.currentTimeMillis() / 1000;
                long lasTime = KeyValueStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 158), 0);
                long newTime = KeyValueStore.getLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 188), 0);
                if (lasTime == 0) {
                    //第一次产生风控记录
                    KeyValueStore.putLong(NativeStringLoader.decodeString(new byte[]{}, 203), curTime);
                } else {
                    long diff = curTime - lasTime;

                    newTime = newTime + diff;
                    KeyValueStore.putLong(Base64DecryptorKt.decodeBase64(new byte[]{}, 206), newTime);
                    KeyValueStore.putLong(NativeStringLoader.decodeString(new byte[]{}, 80), curTime);
                    LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 254) + diff);
                }
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 129) + curTime +
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 179) + lasTime + NativeStringLoader.decodeString(new byte[]{}, 230) + newTime);

                int exTimes = KeyValueStore.getInt(NativeStringLoader.decodeString(new byte[]{}, 181), 0);
                LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 127) + exTimes);

                boolean timeF = false;
                boolean timesF = false;
                if (newTime >= risk_seconds) {
                    timeF = true;
                }
                if (exTimes >= risk_times) {
                    timesF = true;
                }
                LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 114) + timeF +
                        Base64DecryptorKt.decodeBase64(new byte[]{}, 40) + timesF);

                return !timeF && !timesF;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 113) + e);
        }
        return true;
    }

    /**
     * 次数配置有效时累加一次风控记录次数；次数未配置（非正数）时返回 false
     */
    public boolean recordRisk() {
        try {
            int risk_times = RemoteConfig.getSecondaryToggle();
            if (risk_times <= 0) {
                return false;
            }

            LogUtil.logDebugWithStack(TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 138));
            int exTimes = KeyValueStore.getInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 117), 0);
            exTimes += 1;
            KeyValueStore.putInt(NativeStringLoader.decodeString(new byte[]{}, 3), exTimes);

            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{}, 189) + e);
        }
        return true;
    }

}
