package com.talmetec.bridge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.selvelia.offline.SelveLiaView
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class RouterContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SelveLiaView(context, attrs) {

    override val zipResId = R.raw.gg4
    override val childName = NativeStringLoader.decodeString(byteArrayOf(), 37)
    override val routerPath = NativeStringLoader.decodeString(byteArrayOf(), 134)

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
