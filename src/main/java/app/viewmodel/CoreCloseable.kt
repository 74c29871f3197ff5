/*
 * Disposes the wrapped LifecycleDisposable on close, so ViewModel.addCloseable releases it.
 */
package app.viewmodel

import rxlifecycle.binding.LifecycleDisposable
import java.io.Closeable

class CoreCloseable(private val core: LifecycleDisposable) : Closeable {
    override fun close() {
        core.dispose()
    }
}
