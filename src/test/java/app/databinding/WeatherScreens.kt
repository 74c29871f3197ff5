package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crypto3.AppContextHolder
import app.location.cache.LocationState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.source.model.WeatherResult
import app.ui.base.BaseBindingFragment
import app.ui.fragment4.AppHolder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

// Host for the weather screen tests. The hub's LiveData outlive a test class, so each test closes its screens
// (their observers go with them) and starts from an empty hub; the current weather it posts carries what every
// weather screen reads.
object WeatherScreens {
    private val hosts = mutableListOf<ActivityController<FragmentActivity>>()

    fun hub() {
        AppHolder.application = RuntimeEnvironment.getApplication()
        MMKV.initialize(AppHolder.application)
        AppContextHolder.init(AppHolder.application)
        // Screens of earlier test classes stay open and observing; one that stopped inside a dispatch
        // (CalendarFragmentTest's,
        // at its hidden date pattern) leaves that LiveData marked as dispatching, which drops every later value. Both
        // are undone here.
        listOf(LocationState.stateLiveData, LocationState.resultLiveData, LocationState.instanceLiveData).forEach { data ->
            fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
            field("mDispatchingValue").setBoolean(data, false)
            (field("mObservers").get(data) as Iterable<*>).map { (it as Map.Entry<*, *>).key as Observer<Any?> }
                .forEach { data.removeObserver(it) }
            data.value = null
        }
    }

    fun show(fragment: Fragment): Result<FragmentActivity> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { hosts += it }
        return runCatching {
            host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            host.get()
        }
    }

    // A screen's binding mapper compares the layout's tag with a hidden string, so it refuses the layout's own tag
    // and the screen stops in onCreateView. From there the screen gets the binding that mapper names for the layout,
    // and its view setup (setupViews, onReady, setupObservers) runs with its view's lifecycle resumed.
    fun <B : ViewDataBinding> bound(fragment: BaseBindingFragment<B, *>, layout: Int, binding: (View) -> B): FragmentActivity {
        val stop = show(fragment).exceptionOrNull()
        val host = fragment.requireActivity()
        val name = host.resources.getResourceEntryName(layout)
        assertTrue(stop is IllegalArgumentException && stop.message!!.endsWith("layout/${name}_0"))
        fragment.binding = binding(View.inflate(host, layout, null)).also { it.lifecycleOwner = fragment }
        fragment.onViewCreated(fragment.binding.root, null)
        (fragment.viewLifecycleOwner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        return host
    }

    fun close() {
        hosts.forEach { runCatching { it.pause().stop().destroy() } }
        hosts.clear()
    }

    fun current(fields: String): WeatherResult = Gson().fromJson("""{"realtime":{"skycon":"CLOUDY","air_quality":{"aqi":{"chn":30,"usa":40},
        "pm25":1,"pm10":1,"o3":1,"so2":1,"no2":1,"co":1},$fields}}""", WeatherResult::class.java)
}
