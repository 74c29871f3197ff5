/*
 * Turns a JSON route description into a navigation launch. parseRouteRequest reads coordinates,
 * names, mode and extra into a RouteRequest2, or returns null when the JSON is unusable. startNavi
 * first tries the map SDK's route page, whose params buildNaviParams derives by mapping mode to a
 * navigation type and extra to a route strategy. If that throws, it starts a URI intent built from
 * the end point instead. onNoRoute fires for an unusable request, and onFailed fires only when the
 * fallback also throws.
 */
package app.databinding.mapper3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.text.builder.StringBuilderUtil
import app.log.base.Logger2
import app.crypto.decodeBase64
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.oo.nativeutil.NativeStringLoader
import org.json.JSONObject
import java.util.ArrayList

object AmapNaviLauncher {
    /**
     * When parseRouteRequest builds this, none of the four coordinates is NaN, because that
     * function returns null in that case.
     */
    data class RouteRequest2(
        val startLat: Double,
        val startLon: Double,
        val startName: String,
        val endLat: Double,
        val endLon: Double,
        val endName: String,
        val mode: String,
        val extra: String
    )

    private val TAG: String = NativeStringLoader.decodeString(byteArrayOf(), 49)
    /**
     * Each getter decodes again on every read. The KEY_ values are the JSON field names that
     * parseRouteRequest looks up.
     */
    internal val KEY_START_LAT: String get() = decodeBase64(byteArrayOf(), 3)
    internal val KEY_START_LON: String get() = decodeBase64(byteArrayOf(), 116)
    internal val KEY_START_NAME: String get() = decodeBase64(byteArrayOf(), 1)
    internal val KEY_END_LAT: String get() = decodeBase64(byteArrayOf(), 182)
    internal val KEY_END_LON: String get() = decodeBase64(byteArrayOf(), 152)
    internal val KEY_END_NAME: String get() = decodeBase64(byteArrayOf(), 195)
    internal val KEY_MODE: String get() = decodeBase64(byteArrayOf(), 10)
    internal val KEY_EXTRA: String get() = NativeStringLoader.decodeString(byteArrayOf(), 113)
    internal val MODE_MOTOR: String get() = NativeStringLoader.decodeString(byteArrayOf(), 18)
    internal val MODE_WALK: String get() = NativeStringLoader.decodeString(byteArrayOf(), 205)
    internal val MODE_CYCLE: String get() = NativeStringLoader.decodeString(byteArrayOf(), 223)
    internal val ACTION_NAVI: String get() = NativeStringLoader.decodeString(byteArrayOf(), 62)
    internal val INTENT_SCHEME: String get() = decodeBase64(byteArrayOf(), 236)

    /**
     * Matching uses exact string equality on extra, so one decoded value gives 11 and another
     * gives 12. Any other string, including a missing extra's default, gives 10.
     */
    private fun resolveRouteStrategy(request: RouteRequest2): Int {
        return when (request.extra) {
            NativeStringLoader.decodeString(byteArrayOf(), 252) -> 11
            NativeStringLoader.decodeString(byteArrayOf(), 218) -> 12
            else -> 10
        }
    }

    /**
     * Modes are compared exactly. An unknown mode falls through to DRIVER, so a mode equal to
     * MODE_WALK gives WALK and any other unlisted string drives.
     */
    private fun resolveNaviType(request: RouteRequest2): AmapNaviType {
        return when (request.mode) {
            MODE_MOTOR -> AmapNaviType.MOTORCYCLE
            MODE_WALK -> AmapNaviType.WALK
            MODE_CYCLE -> AmapNaviType.RIDE
            else -> AmapNaviType.DRIVER
        }
    }

    /**
     * A blank end name is swapped for a decoded fallback before URI-encoding. The URI joins the
     * scheme, this app's package name, the end latitude and longitude in Double.toString form
     * (39.9 becomes "39.9") and the encoded name, with decoded separators between them. The start
     * point is not part of it.
     */
    private fun buildNaviIntent(context: Context, request: RouteRequest2): Intent {
        val encodedName = Uri.encode(request.endName.ifBlank { NativeStringLoader.decodeString(byteArrayOf(), 138) })
        val intentUri = buildString {
            append(INTENT_SCHEME)
            append(context.packageName)
            append(decodeBase64(byteArrayOf(), 213))
            append(request.endLat)
            append(decodeBase64(byteArrayOf(), 170))
            append(request.endLon)
            StringBuilderUtil.appendDecoded(byteArrayOf(), 33, this, encodedName)
            append(decodeBase64(byteArrayOf(), 241))
        }
        return Intent(ACTION_NAVI, Uri.parse(intentUri)).apply {
            // startActivity from a Context that is not an Activity needs NEW_TASK, so without it
            // the launch would throw.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * The start and end Poi get empty ids and there are no waypoints. The strategy is applied
     * after construction.
     */
    fun buildNaviParams(request: RouteRequest2): AmapNaviParams {
        val startPoi = Poi(request.startName, LatLng(request.startLat, request.startLon), "")
        val endPoi = Poi(request.endName, LatLng(request.endLat, request.endLon), "")
        val naviParams = AmapNaviParams(
            startPoi,
            ArrayList(),
            endPoi,
            resolveNaviType(request),
            AmapPageType.NAVI
        )
        naviParams.setRouteStrategy(resolveRouteStrategy(request))
        return naviParams
    }

    fun startNavi(
        context: Context,
        routeJson: String,
        onNoRoute: () -> Unit,
        onFailed: () -> Unit
    ) {
        // A null here means the JSON failed to parse or lacks a coordinate, so no launch is
        // attempted.
        val request = parseRouteRequest(routeJson)
        if (request == null) {
            onNoRoute()
            return
        }

        // Anything thrown while building params or showing the page is logged and swallowed.
        // launchedPage is true only if showRouteActivity returned normally.
        val launchedPage = runCatching {
            val params = buildNaviParams(request)
            AmapNaviPage.getInstance().showRouteActivity(context, params, null)
        }.onFailure {
            Logger2.e(NativeStringLoader.decodeString(byteArrayOf(), 140), NativeStringLoader.decodeString(byteArrayOf(), 196), it)
        }.isSuccess

        if (launchedPage) return

        // The route page could not be shown; fall back to a navigation intent.
        runCatching {
            // This fallback uses only the end point and name. If startActivity throws, for example
            // because no activity matches, the error is logged and onFailed runs.
            val intent = buildNaviIntent(context, request)
            context.startActivity(intent)
        }.onFailure {
            Logger2.e(NativeStringLoader.decodeString(byteArrayOf(), 92), NativeStringLoader.decodeString(byteArrayOf(), 178), it)
            onFailed()
        }
    }

    fun parseRouteRequest(routeJson: String): RouteRequest2? {
        // Malformed JSON makes runCatching yield null, so the function returns before reading any
        // field.
        val json = runCatching { JSONObject(routeJson) }.getOrNull() ?: return null
        // NaN is the default for a coordinate that is missing or cannot be read as a number, and
        // it is checked at the end.
        val startLat = json.optDouble(KEY_START_LAT, Double.NaN)
        val startLon = json.optDouble(KEY_START_LON, Double.NaN)
        val startName = json.optString(KEY_START_NAME, decodeBase64(byteArrayOf(), 174))
        val endLat = json.optDouble(KEY_END_LAT, Double.NaN)
        val endLon = json.optDouble(KEY_END_LON, Double.NaN)
        val endName = json.optString(KEY_END_NAME, decodeBase64(byteArrayOf(), 204))
        val mode = json.optString(KEY_MODE, NativeStringLoader.decodeString(byteArrayOf(), 196))
        val extra = json.optString(KEY_EXTRA, NativeStringLoader.decodeString(byteArrayOf(), 19))
        val request = RouteRequest2(startLat, startLon, startName, endLat, endLon, endName, mode, extra)
        // A coordinate of 0.0 passes. For example, a JSON with no end longitude leaves endLon as
        // NaN and the result is null.
        return if (startLat.isNaN() || startLon.isNaN() || endLat.isNaN() || endLon.isNaN()) null else request
    }
}
