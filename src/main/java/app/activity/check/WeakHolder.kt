package app.activity.check

import java.lang.ref.WeakReference

/** A [TimedCheck] on a screen that it holds weakly; the check fails once the screen is gone. */
abstract class WeakHolder<T : Any>(target: T) : TimedCheck() {
    private val ref = WeakReference(target)

    open val tag: String get() = javaClass.simpleName
    override val name: String get() = tag

    protected fun requireTarget(): T = ref.get() ?: throw IllegalStateException("$tag: target released")

    abstract suspend fun runCheck(): Result<Boolean>

    override suspend fun check(): Result<Boolean> = runCheck()
}
