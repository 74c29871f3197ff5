package app.wallpaper.overlay

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import app.library.support.common.core.registry.Registry
import app.overlay.lookup.HandlerLookup
import app.wallpaper.state.WallpaperStateManager
import app.ui.display.DisplayUtils
import kotlin.math.abs

object TouchEdgeHelper {

    private var screenWidth = 0
    private var screenHeight = 0
    private var pressed = false
    private var bounds: Rect? = null
    private var lastPoint = Point(0, 0)
    private var inHandle = false

    private fun registryEntry(): Registry.Entry {
        return Registry.entry(app.crypto.decodeBase64(byteArrayOf(), 161))
    }

    fun onTouchEvent(event: MotionEvent, context: Context, onHandled: () -> Unit) {
        val customHandlers = HandlerLookup.findHandlers()

        customHandlers.forEach { ex ->
            ex.handleTouch(context, event, onHandled)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val point = Point(event.x.toInt(), event.y.toInt())
                pressed = WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())
                    ?.contains(point.x, point.y) ?: false
                inHandle = WallpaperOverlay.instance.computeBottomRect(WallpaperStateManager.activeKey())
                    ?.contains(point.x, point.y) ?: false
                if (pressed) {
                    screenWidth = DisplayUtils.getScreenWidth(context)
                    screenHeight = DisplayUtils.getRealScreenHeight(context)
                    bounds = Rect(WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey()))
                    lastPoint = Point(event.x.toInt(), event.y.toInt())
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (pressed) {
                    val moved = Point(event.x.toInt(), event.y.toInt())
                    moveBounds(moved)
                    onHandled()
                }
            }

            MotionEvent.ACTION_UP -> {
                if (pressed) {
                    val repos = Point(event.x.toInt(), event.y.toInt())
                    snapToEdge(repos)
                    WallpaperOverlay.instance.reportFrame()
                    pressed = false
                    onHandled()
                }

                if (inHandle && WallpaperOverlay.instance.isActive()) {
                    WallpaperOverlay.instance.reportState()
                    onHandled()
                }
            }
        }
    }

    // Snaps the rect to the left or right screen edge, whichever half the release point is in.
    private fun snapToEdge(point: Point) {
        val r = bounds ?: return
        if (point.x < screenWidth / 2) {
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    0, WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.top ?: 0,
                    r.width(), WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.bottom ?: 0
                )
            )
        } else {
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    screenWidth - r.width(),
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.top ?: 0,
                    screenWidth, WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.bottom ?: 0
                )
            )
        }
    }

    // Offsets the rect captured on press by the distance from the press point, clamped to the screen.
    private fun moveBounds(point: Point) {
        val r = bounds ?: return
        val dx = abs(point.x - lastPoint.x)
        val dy = abs(point.y - lastPoint.y)

        if (point.x > lastPoint.x) {
            val adjustedDx = if (r.right + dx > screenWidth) screenWidth - r.right else dx
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    r.left + adjustedDx,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.top ?: 0,
                    r.right + adjustedDx,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.bottom ?: 0
                )
            )
        } else {
            val adjustedDx = if (r.left - dx < 0) r.left else dx
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    r.left - adjustedDx,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.top ?: 0,
                    r.right - adjustedDx,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.bottom ?: 0
                )
            )
        }

        if (point.y > lastPoint.y) {
            val adjustedDy = if (r.bottom + dy > screenHeight) screenHeight - r.bottom else dy
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.left ?: 0,
                    r.top + adjustedDy,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.right ?: 0,
                    r.bottom + adjustedDy
                )
            )
        } else {
            val adjustedDy = if (r.top - dy < 0) r.top else dy
            WallpaperOverlay.instance.setCachedRect(
                Rect(
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.left ?: 0,
                    r.top - adjustedDy,
                    WallpaperOverlay.instance.getCropRect(WallpaperStateManager.activeKey())?.right ?: 0,
                    r.bottom - adjustedDy
                )
            )
        }
    }

}
