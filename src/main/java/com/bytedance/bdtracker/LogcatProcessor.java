/*
 * Sends app-log records to Android logcat, choosing the logcat priority from each record's numeric
 * level. The constructor emits one level-1 record at once, carrying the configured app id, the
 * calling thread's name and a message built from a decoded prefix plus the configured label. That
 * startup record goes through the same onLog path as every later record.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

public class LogcatProcessor implements ILogProcessor {

    public LogcatProcessor(LogConfig logConfig) {
        // Level 1 is not matched by any case in onLog, so this startup record falls to the default
        // branch and is written with Log.d.
        onLog(LogInfo.builder()
                .appId(logConfig.appId)
                .level(1)
                .thread(Thread.currentThread().getName())
                .message(MessageBuilder.newBuilder(NativeStringLoader.decodeString(new byte[]{}, 9)).append(logConfig.label).toString())
                .build());
    }

    @Override
    public void onLog(LogInfo logInfo) {
        // Levels 2 and 3 map to info and warning, and 4 and 5 both map to error; any other value,
        // such as 0, 1 or 6, goes to debug. Only the warning and error branches pass the record's
        // throwable to logcat.
        switch (logInfo.getLevel()){
            default:
                Log.d(NativeStringLoader.decodeString(new byte[]{}, 81), logInfo.toLiteString());
                break;
            case 2:
                Log.i(Base64DecryptorKt.decodeBase64(new byte[]{}, 241), logInfo.toLiteString());
                break;
            case 3:
                Log.w(NativeStringLoader.decodeString(new byte[]{}, 23), logInfo.toLiteString(), logInfo.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 147), logInfo.toLiteString(), logInfo.getThrowable());
                break;
        }
    }
}
