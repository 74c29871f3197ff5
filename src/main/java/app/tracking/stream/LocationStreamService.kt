/*
 * Serves as a DRouter-registered OptionConfig whose streamLocations suspends while it collects the
 * nearby-items flow from NetworkRepository. Each emitted response passes through
 * LocationCollector, which turns the realtime part of the report into a Span for the caller's
 * callback.
 */
package app.tracking.stream

import app.air.quality.model.AirReport
import app.api.ApiResponse
import app.config.option.OptionConfig
import app.config.option.Span
import app.network.repository.NetworkRepository
import com.didi.drouter.annotation.Service
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

// 按经纬度查询实时数据并通过回调返回结果
@Service(cache = 2, function = [OptionConfig::class])
class LocationStreamService : OptionConfig {
    override suspend fun streamLocations(longitude: Double, latitude: Double, block: (Span) -> Unit) {
        NetworkRepository.loadNearbyItems(longitude, latitude, false).collect(LocationCollector(block))
    }

    internal class LocationCollector(private val block: (Span) -> Unit) : FlowCollector<ApiResponse<AirReport?>?> {
        /**
         * If the response, its result or its realtime part is null, that emission is skipped, so
         * the callback may run zero times.
         */
        override suspend fun emit(value: ApiResponse<AirReport?>?) {
            val airReport: AirReport? = value?.result

            airReport?.realtime?.let { realTime ->
                val skyCondition = StringTable.lookup(realTime.skycon)
                // roundToInt rounds to the nearest whole number, so 21.6 degrees becomes 22.
                val temperature = realTime.temperature.roundToInt()
                val aqiRating = realTime.airQuality.aqi.value.roundToInt()
                block(Span(skyCondition, temperature, aqiRating))
            }
        }
    }
}
