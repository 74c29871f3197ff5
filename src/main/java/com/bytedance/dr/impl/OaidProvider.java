/*
 * Reads the OAID in two stages. It first tries two global system settings. If the id there is
 * empty or the read throws, it binds to the service package chosen by support() and uses
 * OaidPairAdapter to get an (id, limited-tracking) pair, then records that package's version code.
 * support() must run before getOaid for the second stage, because it is what sets servicePackage.
 * isSupported is a separate static check through a LazySingleton over three installed-package
 * tests.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.LazySingleton;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;

import app.crypto.oo00O0o0;

public final class OaidProvider implements OaidApi {
    /**
     * This is written only by support(). While it is empty, getOaid skips binding and may return a
     * result without an id.
     */
    public String servicePackage;

    public static final LazySingleton<Boolean> supportChecker = new LazySingleton<Boolean>() {
        @Override
        public Boolean create(Object[] params) {
            // create expects the Context as params[0]. It returns true if any of three packages is
            // installed.
            Context context = (Context) params[0];
            return (PackageUtils.isInstalled(context, oo00O0o0.oo00O0o0(new byte[]{}, 211)) || PackageUtils.isInstalled(context, oo00O0o0.oo00O0o0(new byte[]{}, 122)))
                    || PackageUtils.isInstalled(context, oo00O0o0.oo00O0o0(new byte[]{}, 93));

        }
    };

    public static boolean isSupported(Context context) {
        // A null context returns false without touching the checker.
        return context != null && supportChecker.get(context);
    }

    @Override
    @Nullable
    @WorkerThread
    public OaidApi.Result getOaid(@NonNull Context context) {
        OaidResult result = new OaidResult();
        try {
            String oaid = Settings.Global.getString(context.getContentResolver(), oo00O0o0.oo00O0o0(new byte[]{}, 180));
            String limit = Settings.Global.getString(context.getContentResolver(), oo00O0o0.oo00O0o0(new byte[]{}, 16));
            // Only a non-empty id counts. Boolean.parseBoolean turns a null or non-"true" limit
            // setting into false.
            if (!TextUtils.isEmpty(oaid)) {
                result.oaid = oaid;
                result.isTrackLimited = Boolean.parseBoolean(limit);
                // Fixed version code reported for ids read from the system settings.
                result.versionCode = 202003021704L;
                return result;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 170), e);
        }

        Pair pair = null;
        if (!TextUtils.isEmpty(this.servicePackage)) {
            Intent intent = new Intent(oo00O0o0.oo00O0o0(new byte[]{}, 219)).setPackage(servicePackage);
            pair = (Pair) new ServiceBinder<>(context, intent, new OaidPairAdapter(this)).bindAndCall();
        }
        if (pair != null) {
            result.oaid = (String) pair.first;
            result.isTrackLimited = (Boolean) pair.second;
            String packageName = servicePackage;
            // versionCode stays 0 when the package info is null or its lookup throws. The id is
            // still returned.
            int versionCode = 0;
            try {
                PackageInfo info = PackageUtils.getPackageInfo(context, packageName, 0);
                if (info != null) {
                    versionCode = info.versionCode;
                }

            } catch (Throwable e) {
                LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 136), e);
            }
            result.versionCode = versionCode;
        }
        // This is never null. When both stages fail, oaid is unset and versionCode is 0, so
        // callers must check oaid.
        return result;
    }

    @Override
    public boolean support(Context context) {
        if (context == null) {
            return false;
        }
        // If either of the first two checked packages is installed, a service package is chosen
        // and support returns true. Otherwise the third candidate is stored and support depends on
        // whether it is installed. It is stored even when false is returned.
        if (PackageUtils.isInstalled(context, oo00O0o0.oo00O0o0(new byte[]{}, 254))) {
            servicePackage = oo00O0o0.oo00O0o0(new byte[]{}, 31);
        } else if (PackageUtils.isInstalled(context, oo00O0o0.oo00O0o0(new byte[]{}, 178))) {
            servicePackage = oo00O0o0.oo00O0o0(new byte[]{}, 142);
        } else {
            servicePackage = oo00O0o0.oo00O0o0(new byte[]{}, 226);
            return PackageUtils.isInstalled(context, servicePackage);
        }
        return true;
    }

    @Override
    public String getName() {
        return oo00O0o0.oo00O0o0(new byte[]{}, 238);
    }

    /**
     * A versionCode of 0 means no version was found.
     */
    public static class OaidResult extends OaidApi.Result {
        public long versionCode = 0L;
    }
}
