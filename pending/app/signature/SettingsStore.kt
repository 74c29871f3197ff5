package app.signature

import app.log.base.Logger2
import com.oo.nativeutil.NativeStringLoader

object SettingsStore : Logger2() {

    private var tag: String = NativeStringLoader.decodeString(byteArrayOf(), 24)

    override fun setTag(aTag: String) {
        tag = aTag
    }

    override fun getTag(): String {
        return tag
    }
}
