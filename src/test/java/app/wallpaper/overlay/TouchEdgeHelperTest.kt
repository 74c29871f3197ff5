package app.wallpaper.overlay

import android.app.Application
import android.graphics.Rect
import android.view.MotionEvent
import app.routing.api.ChapterService
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchEdgeHelperTest {
    @Test
    fun wppServiceSetsOverlayAndAPressStopsAtTheHiddenWindowService() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "1" }
        // No dex to scan on the JVM: hand ARouter.init the table list that its scan caches.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
            .putStringSet("ROUTER_MAP", setOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$wpp", "Providers\$\$wpp")
                .map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode).commit()
        ARouter.init(app)
        LogisticsCenter.init(app, DefaultPoolExecutor.getInstance())

        val service = ARouter.getInstance().build("/wpp/srv").navigation() as ChapterService
        service.setTitle("t")
        service.updateRange(emptyList(), 30, 20)
        val overlay = WallpaperOverlay.instance
        assertTrue(overlay.isActive())
        overlay.setCachedRect(Rect(500, 100, 700, 300))

        // A press on the overlay reads the screen size from the window service, which DisplayUtils
        // asks for by a hidden name: none answers, and it throws its own NullPointerException there.
        val stop = runCatching {
            TouchEdgeHelper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600f, 150f, 0), app) {}
        }.exceptionOrNull()
        assertTrue(stop is NullPointerException && stop.stackTrace.any { it.className == "app.ui.display.DisplayUtils" })
    }
}
