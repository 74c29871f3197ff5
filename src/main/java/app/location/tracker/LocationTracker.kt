package app.location.tracker

import android.annotation.SuppressLint
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.core.config.cache.CachedLocation
import app.base.common.AppContextHolder
import app.ui.fragment4.Log2
import app.crypto.StringCodec
import app.util.text.builder.StringBuilderUtil
import com.didi.drouter.api.FragmentLoader
import app.permission.request.PermissionChecker2
import com.oo.nativeutil.NativeStringLoader

class LocationTracker(
    owner: LifecycleOwner
) : DefaultLifecycleObserver {

    private val contextLazy = lazy { ContextProvider.provide() }

    private val configLazy = lazy {
        val path = ""
        val loader = FragmentLoader.getInstance(CachedLocation::class.java)
        if (path.isNotEmpty()) {
            loader.options.path = path
        }
        loader.build() as CachedLocation?
    }

    val locationManager =
        AppContextHolder.getApplication()
            .getSystemService(StringCodec.decodeBase64(byteArrayOf(), 116)) as LocationManager

    init {
        owner.lifecycle.addObserver(this)
    }

    fun stopUpdates(callback: LocationCallback) {
        locationManager.removeUpdates(callback)
    }

    interface LocationCallback : LocationListenerCompat

    var pendingListener: LocationCallback? = null

    @SuppressLint("MissingPermission")
    fun requestUpdates(callback: LocationCallback) {
        val isStale = configLazy.value?.isStale() ?: true
        val timeoutOk = System.currentTimeMillis() - BackoffPolicy2.lastRequestTime > 60 * 60 * 1000L

        val builder = StringBuilder()
        StringBuilderUtil.displayLength(byteArrayOf(), 7, builder, isStale)
        Log2.logVerbose(
            builder.append(NativeStringLoader.decodeString(byteArrayOf(), 230))
                .append(timeoutOk)
                .toString()
        )

        if (isStale && !timeoutOk) return
        if (!PermissionChecker2.hasPermission(
                AppContextHolder.getApplication(),
                StringCodec.decodeBase64(byteArrayOf(), 114)
            )
        ) return

        BackoffPolicy2.lastRequestTime = System.currentTimeMillis()
        pendingListener = callback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
