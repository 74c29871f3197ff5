/*
 * Checks at runtime that the app holds the listed permissions and declares the ad activities and
 * the download service in its manifest. checkEnvironment chains the checks with &&, so evaluation
 * stops at the first failure and only that check logs. Each component check resolves an Intent
 * aimed at an explicit class through the PackageManager, and a null result means the component is
 * not declared. Exceptions, such as a class that cannot be loaded, are logged and turned into
 * false rather than thrown.
 */
package com.qq.ads.comm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.util.GDTLogger;

import app.crypto.Base64DecryptorKt;

public class ComponentChecker {

    // Verifies that the required permissions and manifest components are declared.
    public static boolean checkEnvironment(Context context) {
        try {
            // Class.forName runs only when the earlier checks pass, and a class that cannot be
            // found throws into the catch below, giving false.
            return checkPermissions(context)
                    && checkActivities(context, Class.forName(CustomPkgConstants.getADActivityName()))
                    && checkActivities(context, Class.forName(CustomPkgConstants.getPortraitADActivityName()))
                    && checkActivities(context, Class.forName(CustomPkgConstants.getLandscapeADActivityName()))
                    && checkServices(context, Class.forName(CustomPkgConstants.getDownLoadServiceName()));
        } catch (Throwable throwable) {
            GDTLogger.e(Base64DecryptorKt.decode(new byte[]{}, 221), throwable);
        }

        return false;
    }

    public static boolean checkPermissions(Context context) {
        String[] permissions = {};
        for (int i = 0; i < permissions.length; i++) {
            try {
                String permission = permissions[i];
                // The first denied permission ends the loop, so later ones are not checked. True
                // comes back only when every listed permission is granted, including when none are
                // listed.
                if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                    GDTLogger.e(String.format(NativeStringLoader.decode(new byte[]{}, 35), permission));
                    return false;
                }
            } catch (Throwable throwable) {
                GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 33), throwable);
                return false;
            }
        }

        return true;
    }

    public static boolean checkServices(Context context, Class<?>... serviceClasses) {
        try {
            // With no classes passed, the loop is skipped and the method returns true.
            for (Class<?> cls : serviceClasses) {
                Intent intent = new Intent();
                intent.setClass(context, cls);
                // The explicit class decides the match, so null means no matching service entry
                // exists in the manifest.
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo == null) {
                    GDTLogger.e(String.format(NativeStringLoader.decode(new byte[]{}, 227), cls.getName()));
                    return false;
                }
            }

            return true;
        } catch (Throwable throwable) {
            GDTLogger.e(NativeStringLoader.decode(new byte[]{}, 18), throwable);
        }

        return false;
    }

    public static boolean checkActivities(Context context, Class<?>... activityClasses) {
        try {
            for (Class<?> cls : activityClasses) {
                Intent intent = new Intent();
                intent.setClass(context, cls);
                // As with services, a null resolve means the activity is not declared. The first
                // missing class stops the loop.
                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfo == null) {
                    GDTLogger.e(String.format(NativeStringLoader.decode(new byte[]{}, 165), cls.getName()));
                    return false;
                }
            }

            return true;
        } catch (Throwable throwable) {
            GDTLogger.e(Base64DecryptorKt.decode(new byte[]{}, 183), throwable);
        }

        return false;
    }
}
