/*
 * Gives SelveLiaView its child name, router path and raw zip resource, and caches views found by
 * id.
 */
package com.evvetra.feature

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.selvelia.offline.SelveLiaView
import com.oo.nativeutil.NativeStringLoader

class RawAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SelveLiaView(context, attrs) {

    @JvmField
    val viewCache = mutableMapOf<Int, View>()

    override val childName = NativeStringLoader.decodeString(byteArrayOf(), 154)

    override val routerPath = NativeStringLoader.decodeString(byteArrayOf(), 248)

    override val zipResId = com.yyy.zngjlxc.R.raw.gg4

    /**
     * Looks in viewCache first; on a miss it calls findViewById and stores only a non-null result,
     * so absent ids are searched again on every call.
     */
    override fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    override fun clearViewCache() = viewCache.clear()

}
