package app.ui.request

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

/** A content SDK's page request, written from its caller (fragment5 DislikeListener.Builder). */
interface RequestModel {
    fun route(owner: LifecycleOwner)

    fun observe(): Observable<Fragment>

    /** The content SDK's entry that the router finds by path: set up with the app's ids, it builds requests. */
    interface RequestRoute {
        fun setup(context: Context, appId: String, code: String, appKey: String, cached: Boolean)

        fun createRequest(
            listMsg: String,
            firstSource: String,
            secondSource: String,
            videoBack: String,
            videoBase: String,
            relatedMsg: String
        ): RequestModel

        fun transform(fragment: Fragment): Fragment
    }
}
