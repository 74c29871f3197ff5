package com.kwad.sdk.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.lifecycle.ActivityLifecycleRegistry;
import app.ads.callback.ActivityLifecycleCallback;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.SpUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.List;

import app.crypto.Base64DecryptorKt;
import app.diagnostics.log.throwable.trace.format.Logger2;

/**
 * 根据配置的 ActivityRule 监听 Activity 创建，并累计命中次数
 */
public final class ActivityRuleRegistrar {
    public static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 16) + ActivityTracker.class.getSimpleName();

    public static void registerActivityRules(@NonNull ActivityRuleConfig activityRuleConfig) {
        final List<ActivityRuleConfig.ActivityRule> rules = activityRuleConfig.activityRules;
        if (rules == null || rules.isEmpty()) {
            return;
        }
        ActivityLifecycleRegistry.init();
        ActivityLifecycleRegistry.registerCallback(new ActivityLifecycleCallback() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                try {
                    ActivityRuleRegistrar.applyActivityRules(activity, rules);
                } catch (Throwable th) {
                    SdkLogger.e(TAG, Logger2.headerInterceptor(th));
                }
            }
        });
    }

    private static String getFieldClassName(Object obj, String str) {
        if (!TextUtils.isEmpty(str)) {
            Object field = ReflectUtils.getField(obj, str);
            if (field != null) {
                return field.getClass().getName();
            }
        }
        return "";
    }

    public static void applyActivityRules(Activity activity, @NonNull List<ActivityRuleConfig.ActivityRule> list) {
        try {
            for (ActivityRuleConfig.ActivityRule activityRule : list) {
                if (activityRule != null) {
                    String str = "";
                    if (TextUtils.equals(activity.getClass().getName(), activityRule.activityClassName)) {
                        str = activityRule.activityClassName;
                    } else if (!TextUtils.isEmpty(activityRule.fieldName) && activity.getClass().getName().startsWith(activityRule.activityClassName)) {
                        str = getFieldClassName(activity, activityRule.fieldName);
                    }
                    if (!TextUtils.isEmpty(str)) {
                        String decodeString = NativeStringLoader.decodeString(new byte[]{}, 48);
                        int b = SpUtils.getInt(decodeString, str, 0) + 1;
                        SpUtils.putInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), str, b);
                        SdkLogger.d(TAG, NativeStringLoader.decodeString(new byte[]{}, 184) + str + NativeStringLoader.decodeString(new byte[]{}, 178) + b);
                    }
                }
            }
        } catch (Throwable th) {
            SdkLogger.e(TAG, NativeStringLoader.decodeString(new byte[]{}, 165) + Logger2.headerInterceptor(th));
        }
    }
}
