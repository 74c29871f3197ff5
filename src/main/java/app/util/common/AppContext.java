/*
 * Keeps the Application in a static field and records, from its ApplicationInfo flags, whether the
 * app is debuggable; Logger2 reads this to decide whether to log.
 */
package app.util.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.RestrictTo;

import app.crypto.Base64DecryptorKt;

/**
 * 保存 Application，并记录应用是否可调试。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppContext {
    public static Application application;

    public static boolean debuggable = false;

    public static void init(Application application) {
        if (application != null) {
            // Only the first non-null call computes debuggable and logs it. Later calls just
            // replace the stored Application, and a null argument changes nothing.
            if (AppContext.application == null) {
                try {
                    ApplicationInfo info = application.getApplicationInfo();
                    debuggable = (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
                } catch (Exception e) {
                    // We couldn't resolve debuggability!
                }
                Log.d(Base64DecryptorKt.decrypt(new byte[]{}, 16), Base64DecryptorKt.decrypt(new byte[]{}, 107)+debuggable);
            }

            AppContext.application = application;
        }
    }
}
