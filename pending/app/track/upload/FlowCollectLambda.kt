package app.track.upload

import app.geocode.model.GeocodeResult
import kotlinx.coroutines.flow.FlowCollector

// Emits the payload of a successful result; unsuccessful results emit nothing.
class FlowCollectLambda(val block: suspend () -> GeocodeResult) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = block()
        if (result.isSuccess) {
            collector.emit(result.getData())
        }
    }
}
