/*
 * Builds JSON request bodies from a coordinate pair plus fixed per-call settings and sends them
 * through one lazily created Retrofit ApiService. Each load function wraps its suspend service
 * call in toIoFlow, which turns the outcome into a one-shot Flow of the response or null.
 * requestInitialData instead enqueues a raw-body call whose result ResponseCallback only logs.
 */
package app.network.repository

import android.content.pm.PackageManager
import app.air.quality.model.AirReport
import app.api.ApiResponse
import app.api.ApiResult
import app.crypto.decodeBase64
import app.ui.fragment4.Log2
import app.ui.fragment4.getApplication
import com.google.gson.GsonBuilder
import com.oo.nativeutil.NativeStringLoader
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkRepository {

    // Runs the request on the IO dispatcher; emits its data on success and null on failure.
    private suspend fun <T> toIoFlow(request: suspend () -> ApiResult<ApiResponse<T>>): Flow<ApiResponse<T>?> {
        // flowOn sits downstream of both the request and the catch handler, so both run on
        // Dispatchers.IO while the collector stays on its own context.
        return flow<ApiResponse<T>?> {
            val result = request()
            // A non-success result emits nothing, so the flow completes empty; null is emitted
            // only from the catch block, when request throws.
            if (result.isSuccess()) {
                emit(result.data)
            }
        }.catch {
            emit(null)
            it.printStackTrace()
            Log2.error(it.toString())
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Built once on first access, and lazy's default synchronized mode means concurrent first
     * callers share one instance; a JVM system property, when set, takes precedence over the
     * natively loaded base URL.
     */
    private val serviceLazy = lazy {
        val url = System.getProperty("app.weather.url") ?: NativeStringLoader.getString(byteArrayOf(), 77)
        Log2.debug(decodeBase64(byteArrayOf(), 231) + url)
        Retrofit.Builder().apply {
            baseUrl(url)
            // Any service method returning an Rx type subscribes on the IO scheduler by default.
            addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            addConverterFactory(
                GsonConverterFactory.create()
            )
        }.build().create(ApiService::class.java)
    }



    private fun getService(): ApiService {
        return serviceLazy.value
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getMetaDataValue(): String {
        val application = getApplication()
        val applicationInfo = application.packageManager
            .getApplicationInfo(application.packageName, 128)
        return applicationInfo.metaData.get(NativeStringLoader.getString(byteArrayOf(), 211))?.toString() ?: ""
    }



    fun isWebUrl(url: String): Boolean {
        // Both prefix checks ignore case, so mixed-case schemes also match.
        return url.startsWith(NativeStringLoader.getString(byteArrayOf(), 140), true) || url.startsWith(NativeStringLoader.getString(byteArrayOf(), 210), true)
    }

    private fun buildRequestBody(point: TrackPoint, tag: String): RequestBody {
        // The last entry holds a constant value rather than a TrackPoint field.
        val bodyMap = hashMapOf(
            decodeBase64(byteArrayOf(), 104) to point.longitude,
            NativeStringLoader.getString(byteArrayOf(), 130) to point.latitude,
            NativeStringLoader.getString(byteArrayOf(), 159) to point.steps,
            decodeBase64(byteArrayOf(), 119) to point.begin,
            NativeStringLoader.getString(byteArrayOf(), 77) to point.force,
            NativeStringLoader.getString(byteArrayOf(), 70) to decodeBase64(byteArrayOf(), 202)
        )
        Log2.debug(
            NativeStringLoader.getString(
                byteArrayOf(),
                85
            ) + tag + " " + bodyMap
        )
        val json = try {
            GsonBuilder().create().toJson(bodyMap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // No media type is passed, so the body itself declares no content type.
        return json!!.toRequestBody()
    }

    suspend fun loadSummary(
        lat: Double,
        lng: Double,
        force: Boolean = false
    ): Flow<ApiResponse<Any?>?> {
        // Uses steps 24; the two history loaders use 45 and 15, and the other loaders leave steps
        // at its default.
        val body = buildRequestBody(
            TrackPoint(
                longitude = lat,
                latitude = lng,
                steps = 24,
                force = force
            ),
            decodeBase64(byteArrayOf(), 143)
        )
        return toIoFlow { getService().getSummary(body) }
    }


    suspend fun loadFirstPage(
        lat: Double,
        lng: Double,
        force: Boolean = false
    ): Flow<ApiResponse<Any?>?> {
        val body = buildRequestBody(
            TrackPoint(
                longitude = lat,
                latitude = lng,
                force = force
            ),
            NativeStringLoader.getString(byteArrayOf(), 0)
        )
        return toIoFlow { getService().getCurrent(body) }
    }

    suspend fun loadLatest(
        lat: Double,
        lng: Double,
        force: Boolean = false
    ): Flow<ApiResponse<Any?>?> {
        // begin is the current Unix time truncated to whole seconds, e.g. 5_432 ms becomes 5.
        val body = buildRequestBody(
            TrackPoint(
                longitude = lat,
                latitude = lng,
                steps = 45,
                begin = System.currentTimeMillis() / 1000,
                force = force
            ),
            decodeBase64(byteArrayOf(), 222)
        )
        return toIoFlow { getService().getHistory(body) }
    }

    suspend fun loadRecentItems(
        lat: Double,
        lng: Double,
        force: Boolean = false
    ): Flow<ApiResponse<Any?>?> {
        // Hits the same getHistory endpoint as loadLatest, differing only in steps 15 and the log
        // tag.
        val body = buildRequestBody(
            TrackPoint(
                longitude = lat,
                latitude = lng,
                steps = 15,
                begin = System.currentTimeMillis() / 1000,
                force = force
            ),
            decodeBase64(byteArrayOf(), 188)
        )
        return toIoFlow { getService().getHistory(body) }
    }

    suspend fun loadNearbyItems(
        lat: Double,
        lng: Double,
        force: Boolean = false
    ): Flow<ApiResponse<AirReport?>?> {
        // The only loader whose flow carries an AirReport rather than Any?.
        val body = buildRequestBody(
            TrackPoint(
                longitude = lat,
                latitude = lng,
                force = force
            ),
            NativeStringLoader.getString(byteArrayOf(), 153)
        )
        return toIoFlow { getService().getLatest(body) }
    }

    /**
     * Fire-and-forget: enqueue returns at once and ResponseCallback handles the outcome
     * asynchronously; the catch covers only errors thrown while building the body or enqueuing,
     * since network failures go to onFailure.
     */
    fun requestInitialData() {
        try {
            val body = buildRequestBody(
                point = TrackPoint(114.057868, 22.543099, force = false),
                tag = NativeStringLoader.getString(byteArrayOf(), 46)
            )
            getService().getRawBody(body).enqueue(ResponseCallback())
        } catch (e: Exception) {
            Log2.error(NativeStringLoader.getString(byteArrayOf(), 191) + e)
        }
    }
}
