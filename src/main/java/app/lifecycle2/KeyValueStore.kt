package app.lifecycle2

import app.crypto.StringCodec
import com.oo.nativeutil.NativeStringLoader
import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {
    companion object {
        private val instanceLazy = lazy { KeyValueStore() }
        val instance get() = instanceLazy.value
    }

    private val store = MMKV.defaultMMKV()!!

    val savedLong get() = store.decodeLong(NativeStringLoader.decodeString(byteArrayOf(), 77), 0L)

    fun putSavedLong(value: Long) {
        store.encode(StringCodec.decode(byteArrayOf(), 199), value)
    }
}
