package app.config4

import app.ads.bridge.AdSdkBridge
import app.crypto.CipherX
import app.util.text.builder.StringBuilderUtil
import app.lib.base.tools.cache.holder.CacheHolder
import app.base.common.core.util.log.Logger
import com.oo.nativeutil.NativeStringLoader

class ConfigStore {
    companion object {
        private val lazy: Lazy<ConfigStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigStore() }

        fun getInstance(): ConfigStore {
            return lazy.value
        }

        @JvmStatic
        fun init(params: HashMap<String, String>) {
            for ((key, value) in params) getInstance().putEntry(key, value)
        }

        /** A reward was granted: the stored entries wait for the next show. */
        @Volatile
        private var initialized = false

        @JvmStatic
        fun setInitialized(value: Boolean) {
            initialized = value
        }

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        /** Drops the stored entries. */
        @JvmStatic
        fun reset() {
            synchronized(getInstance()) { getInstance().sClean.clear() }
            initialized = false
        }

        private fun log(): Logger.LogWriter {
            return Logger.createLogWriter(CipherX.decode(byteArrayOf(), 153))
        }
    }

    private val sClean = HashMap<String, String>()

    /** The device is set outside mainland China, where the app's ad networks serve nothing. */
    fun isBlockedRegion(): Boolean = !AdSdkBridge.getInstance().isChinaRegion()

    @Synchronized
    fun putEntry(key: String, value: String): ConfigStore {
        sClean.put(key, value)
        log().info(CipherX.decode(byteArrayOf(), 67) + sClean)
        return getInstance()
    }

    // Only the first stored key contained in v is considered; an empty value counts as not found.
    fun findValue(v: String, s: String?, function: (String) -> Unit) {
        var isValued: Boolean = false
        var index: String = ""
        for (i in sClean.keys) {
            if(v.contains(i)){
                index = sClean[i] ?: ""
                if (index.isNotEmpty()) {
                    isValued = true
                    break
                }
                break
            }
        }
        if (isValued) {
            parseEntries(s)
            log().info(StringBuilderUtil.create(v).append(NativeStringLoader.decode(byteArrayOf(), 205)).append(index).toString())
            function(index)

            return
        }
        log().error(StringBuilderUtil.create(v).append(CipherX.decode(byteArrayOf(), 132)).toString())
        function("")
    }

    // Splits s into entries and stores every two-part entry in the cache.
    private fun parseEntries(s: String?) {
        if(s!=null && s.isNotEmpty()){
            val fetched = s.split(*arrayOf<String>())
            for(w in fetched){
                val holder = w.split(NativeStringLoader.decode(byteArrayOf(), 187))
                if(holder.size==2){
                    CacheHolder.getInstance().put(holder[0], holder[1])
                    log().info(NativeStringLoader.decode(byteArrayOf(), 28)+holder)
                }else{
                    log().info(NativeStringLoader.decode(byteArrayOf(), 27)+holder+"]")
                }
            }
        }
    }

}
