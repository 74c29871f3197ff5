package app.log.base

import app.lazy.LazyHolder
import app.crypto3.ProcessNameResolver
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.log.LogPrinter
import app.crypto.StringDecoder
import app.crypto.text.concat.impl.StringConcat

/**
 * 打印所有log，在log中有前缀<p>
 */
class PrefixedLogger : LazyHolder<LogPrinter>(), LogPrinter {

    /**
     * log 的前缀
     */
    var prefix: String = StringDecoder.decode(byteArrayOf(), 70)
        set(value) {
            val prefix = value
            val processName = ProcessNameResolver.processName
            val subProcess = ProcessNameResolver.getSubProcessName(processName)
            // 子进程时在前缀后附加子进程名
            field = if (!subProcess.isNullOrEmpty()) StringConcat.merge(byteArrayOf(), 87, StringConcat.builderOf(prefix), subProcess) else prefix
        }

    var enabled = false

    private val appenders = java.util.concurrent.CopyOnWriteArrayList<LogPrinter>()

    /** Each line also goes to [appender], prefixed the same way. */
    fun addAppender(appender: LogPrinter) {
        appenders.add(appender)
    }

    private fun withPrefix(tag: String): String {
        val builder = StringBuilder().append(prefix)
        return StringConcat.join(byteArrayOf(), 250, builder, tag)
    }

    override fun create(): LogPrinter {
        return AndroidLogPrinter()
    }

    override fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        getOrCreate().log(level, withPrefix(tag), msg, throwable)
        appenders.forEach { it.log(level, withPrefix(tag), msg, throwable) }
    }

    fun getRef(tag: String): Logger2 {
        return TagRef(tag)
    }

    companion object {

        @JvmField
        val defaultTag = StringDecoder.decode(byteArrayOf(), 140)

        @get:JvmStatic
        val instance: PrefixedLogger by lazy { PrefixedLogger() }
    }

    private class TagRef(override var tag: String) : Logger2()
}
