package com.daldavia.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.selvelia.offline.SelveLiaView
import app.crypto.StringDecoder
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class ZipRouterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SelveLiaView(context, attrs) {

    override val zipResId = R.raw.gg4
    override val childName = StringDecoder.decode(byteArrayOf(), 61)
    override val routerPath = NativeStringLoader.decodeString(byteArrayOf(), 114)

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedViewById(id: Int): View? {
        // Only views that were actually found are cached
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
