package app.ads.manager

import androidx.lifecycle.MutableLiveData
import app.crypto.decodeBase64
import app.feature.ads.sdk.core.config.AdConfigHolder
import app.filter.items.ItemChoice
import app.filter.items.ResourceDescriptor
import app.lazy.work.TaskWorker
import app.sync.task2.SyncWorker
import app.text.TextBuilder
import ads.settings.AdSettings
import com.oo.nativeutil.NativeStringLoader

class TaskQueue private constructor() {
    companion object {
        @JvmField
        val TAG = decodeBase64(byteArrayOf(), 151)

        private val instanceLazy = lazy { TaskQueue() }

        @JvmStatic
        fun getInstance(): TaskQueue = instanceLazy.value
    }

    // 配置参数
    private var timeoutMillis: Long = 15000
    private var paused = false
    private var running = false

    private val types = mutableListOf<String>()

    // 内部状态

    private val items = ArrayList<ItemChoice>()


    private val statusLiveData = MutableLiveData<String>()

    // 链式配置方法 ------------------------------------------------------------------

    fun setTimeoutMillis(timeoutMillis: Long): TaskQueue {
        this.timeoutMillis = timeoutMillis
        return this
    }

    fun setPaused(paused: Boolean): TaskQueue {
        this.paused = paused
        return this
    }

    fun setTypes(types: List<String>): TaskQueue {
        this.types.clear()
        this.types.addAll(types)
        return this
    }

    fun setRunning(running: Boolean): TaskQueue {
        this.running = running
        return this
    }

    // Getter 方法 ------------------------------------------------------------------


    val typeList: List<String>
        get() = types

    /** Items of the current filter whose key is valid, one per key. */
    val uniqueItems: List<ResourceDescriptor>?
        get() {
            val f = AdConfigHolder.getInstance().itemFilter ?: run {
                AdSettings.warn(
                    NativeStringLoader.decodeString(byteArrayOf(), 57),
                    NativeStringLoader.decodeString(byteArrayOf(), 167)
                )
                return null
            }
            val itemMap: MutableMap<String, ResourceDescriptor> = HashMap()
            for (item in f.items) {
                val key = item.value
                if (isValidKey(key) && !itemMap.containsKey(key)) {
                    itemMap[key] = item
                }
            }
            return itemMap.values.toList()
        }

    fun findByType(type: String): ResourceDescriptor? = uniqueItems?.firstOrNull { it.type == type }


    fun getItems(): List<ItemChoice> {
        removeCompleted()
        return items
    }

    fun getItemsByType(type: String): List<ItemChoice> {
        removeCompleted()
        return items.filter {
            it.item.type == type
        }
    }

    fun enqueue(item: ItemChoice): Boolean {
        AdSettings.info(
            NativeStringLoader.decodeString(byteArrayOf(), 96),
            NativeStringLoader.decodeString(byteArrayOf(), 73) + item
        )
        val predicate = item.item.type
        if (!(types.contains(predicate))) {
            AdSettings.info(
                NativeStringLoader.decodeString(byteArrayOf(), 38),
                decodeBase64(byteArrayOf(), 60) + predicate + "]"
            )
            return false
        }
        items.add(item)
        TaskWorker.schedule(SyncWorker::class.java)
        return true
    }

    fun removeById(id: Int): Boolean {
        AdSettings.info(
            NativeStringLoader.decodeString(byteArrayOf(), 5),
            TextBuilder.appendDecoded(byteArrayOf(), 218, StringBuilder(), id)
        )
        val task = items.firstOrNull { it.index == id } ?: return true
        items.remove(task)
        return true
    }


    val hasItems: Boolean
        get() {
            val itemsList = uniqueItems
            return itemsList != null && itemsList.isNotEmpty()
        }

    fun pickHighestPriority(vararg types: String): ItemChoice? {
        removeCompleted()
        return (if (types.isEmpty()) items
        else items.filter { types.contains(it.item.type) }).maxByOrNull { it.count }
    }

    val timeout: Long
        get() = timeoutMillis

    val statusData: MutableLiveData<String>
        get() = statusLiveData

    val isPaused: Boolean
        get() = paused

    val isRunning: Boolean
        get() = running

    // 内部工具方法 ----------------------------------------------------------------

    private fun removeCompleted() {
        items.run {
            val it = iterator()
            while (it.hasNext()) {
                it.next().takeIf { e -> e.flag?.apply() == true }?.let { item ->
                    AdSettings.info(
                        NativeStringLoader.decodeString(byteArrayOf(), 247),
                        decodeBase64(byteArrayOf(), 218) + item.index + NativeStringLoader.decodeString(byteArrayOf(), 60) + item.count
                    )
                    it.remove()
                }
            }
        }
    }

    fun isValidKey(srcKey: String): Boolean {
        return srcKey.endsWith(NativeStringLoader.decodeString(byteArrayOf(), 171))
    }
}
