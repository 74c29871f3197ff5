package com.plugin.core.target

// Written from its caller (StringCallbackAdapter): a hook target's builder, which takes the target's name.
class HookTarget {
    class Builder {
        private var name: String? = null

        fun withName(name: String): Builder = apply { this.name = name }
    }
}
