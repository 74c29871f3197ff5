/*
 * Keeps a running count of how often created Activities match configured rules, and stores that
 * count in shared preferences under a key taken from the matching rule. registerActivityRules adds
 * one lifecycle callback that holds the rule list, and on Activity creation that callback passes
 * the Activity to applyActivityRules. A rule matches in one of two ways: on the exact class name,
 * keyed by that name, or on a class-name prefix plus a field read by reflection, keyed by that
 * field's runtime class name. Errors are logged rather than thrown.
 */
package com.kwad.sdk.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.lifecycle.ActivityLifecycleRegistry;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleCallback;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.SpUtils;
import com.oo.nativeutil.NativeStringLoader;

import java.util.List;

import app.crypto.Base64DecryptorKt;
import app.databinding.layouts.ActivityTracker;
import com.kwad.sdk.core.log.Logger2;

/**
 * 根据配置的 ActivityRule 监听 Activity 创建，并累计命中次数
 */
public final class ActivityRuleRegistrar {
    public static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 16) + ActivityTracker.class.getSimpleName();

    public static void registerActivityRules(@NonNull ActivityRuleConfig activityRuleConfig) {
        final List<ActivityRuleConfig.ActivityRule> rules = activityRuleConfig.ruleList;
        // A null or empty list returns before the registry is initialised, so no callback is added
        // at all.
        if (rules == null || rules.isEmpty()) {
            return;
        }
        ActivityLifecycleRegistry.init();
        ActivityLifecycleRegistry.registerCallback(new ActivityLifecycleCallback() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                try {
                    // The callback keeps the same list reference rather than a copy, so later
                    // edits to that list show up in future matches.
                    ActivityRuleRegistrar.applyActivityRules(activity, rules);
                } catch (Throwable th) {
                    Logger2.e(TAG, Logger2.headerInterceptor(th));
                }
            }
        });
    }

    /**
     * Returns "" when the field name is empty or the reflected value is null; callers treat "" as
     * "no match, count nothing".
     */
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
                    // Exact match takes priority: a rule named "com.x.MainActivity" counts that
                    // Activity under the key "com.x.MainActivity".
                    if (TextUtils.equals(activity.getClass().getName(), activityRule.ruleName)) {
                        str = activityRule.ruleName;
                    } else if (!TextUtils.isEmpty(activityRule.ruleValue) && activity.getClass().getName().startsWith(activityRule.ruleName)) {
                        str = getFieldClassName(activity, activityRule.ruleValue);
                    }
                    if (!TextUtils.isEmpty(str)) {
                        String decodeString = NativeStringLoader.decodeString(new byte[]{}, 48);
                        // The stored count defaults to 0, so the first match writes 1; each
                        // matching rule adds one per creation.
                        int b = SpUtils.getInt(decodeString, str, 0) + 1;
                        SpUtils.putInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 173), str, b);
                        Logger2.d(TAG, NativeStringLoader.decodeString(new byte[]{}, 184) + str + NativeStringLoader.decodeString(new byte[]{}, 178) + b);
                    }
                }
            }
        } catch (Throwable th) {
            // The single catch wraps the whole loop, so a failure on one rule skips every rule
            // after it for this Activity.
            Logger2.e(TAG, NativeStringLoader.decodeString(new byte[]{}, 165) + Logger2.headerInterceptor(th));
        }
    }
}
