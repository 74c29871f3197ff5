/*
 * Shows a fixed string resource as a toast through the application context when run.
 */
package app.net.weather

import app.ui.fragment4.getApplication
import app.ui.device.UiUtils as UiHelper
import com.yyy.zngjlxc.R

object ToastRunnable : Runnable {
    override fun run() {
        val context = getApplication()
        val Message = context.getString(R.string.g8)
        UiHelper.showToast(context, Message)
    }
}
