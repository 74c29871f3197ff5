/*
 * Creates a BaseViewModel subclass through a ViewModelProvider backed by its own ViewModelStore
 * and checks that its core is not disposed yet. It then clears the store, which clears the model,
 * after which the same core object must report that it is disposed.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {
    class Plain : BaseViewModel()

    @Test
    fun coreIsDisposedWhenTheModelIsCleared() {
        val store = ViewModelStore()
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[Plain::class.java]
        val core = model.core
        assertFalse(core.isDisposed)
        store.clear()
        assertTrue(core.isDisposed)
    }
}
