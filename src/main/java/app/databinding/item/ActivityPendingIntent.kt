/*
 * Base widget provider that builds a PendingIntent to open an activity class found at runtime, or
 * returns null and logs when none is found. Subclasses supply one extra through extraValue().
 */
package app.databinding.item

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.activities.DislikeListener as AppManager
import app.crypto.decodeBase64
import app.timer.DeviceStateChecker
import app.assetloader.LogUtil as Logger2
import app.widget.ImageWidgetProvider
import app.widget.pin.PinWidgetManager
import com.oo.nativeutil.NativeStringLoader

abstract class ActivityPendingIntent :
    ImageWidgetProvider() {
    
    public override fun createPendingIntent(context: Context): PendingIntent? {
        val activityClass = DeviceStateChecker.findActivityClass(AppManager.application)
        if (activityClass == null) {
            Logger2.log(label, NativeStringLoader.decodeString(byteArrayOf(), 79))
            return null
        }
        // The four extras are added under keys decoded at call time, and the last extra's value
        // comes from the subclass.
        val intent = Intent(context, activityClass)
        intent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 151), "")
        intent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 227), decodeBase64(byteArrayOf(), 226))
        intent.putExtra(decodeBase64(byteArrayOf(), 189), NativeStringLoader.decodeString(byteArrayOf(), 43))
        intent.putExtra(NativeStringLoader.decodeString(byteArrayOf(), 8), extraValue())
        // Restricting the package makes the intent resolve only within this app.
        intent.setPackage(context.packageName)
        // NEW_TASK is needed because the context may not be an activity, and CLEAR_TASK clears the
        // task before the activity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // An intent that matches an existing one and has the same request code reuses that
        // PendingIntent, and FLAG_UPDATE_CURRENT then replaces its extras.
        return PendingIntent.getActivity(
            context, 
            PinWidgetManager.getInstance().nextRequestCode(), 
            intent, 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
