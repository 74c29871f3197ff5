package com.obnelia.hook.callback

import com.plugin.core.target.HookTarget

class StringCallbackAdapter(private val builder: HookTarget.Builder) : (String) -> Unit {
    override fun invoke(name: String) {
        builder.withName(name)
    }
}
