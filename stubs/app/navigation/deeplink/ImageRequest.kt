// Stand-in for DRouter's Request (com.didi.drouter.router.Request), named as its callers name it; no registry serves DRouter.
package app.navigation.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.core.route.RouteTable
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

class ImageRequest(val uri: String) {
    /** The extras handed to the target. */
    val extras = Bundle()
    val editor: Bundle get() = extras

    /** Routes to [uri] through the app's route table and tells [listener] what it found. */
    fun start(context: Context?, listener: RequestListener?) {
        val result = ActionEvent(uri)
        try {
            val postcard = ARouter.getInstance().build(uri).with(extras)
            LogisticsCenter.completion(postcard)
            // A page fragment is made here, with the extras as its arguments; other targets open as the table says.
            if (Fragment::class.java.isAssignableFrom(postcard.destination)) {
                val fragment = postcard.destination.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = postcard.extras
                result.fragment = fragment
            } else {
                postcard.navigation(context)
            }
        } catch (e: Exception) {
            result.error = e.message
            // Not an ARouter route: a page that DRouter's own table (@Router) lists opens as an Activity.
            val page = RouteTable.pageOf(uri)
            if (page != null && context != null) {
                val intent = Intent(context, page).putExtras(extras)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                result.error = null
            }
        }
        listener?.onResult(result)
    }

    fun load(context: Context?, listener: RequestListener?) = start(context, listener)
}
