/*
 * Wraps a request body as a suspend call that passes it to the service's retry method.
 */
package app.track.upload

import app.geocode.model.GeocodeResult
import okhttp3.RequestBody

class BodyRetryLambda(val body: RequestBody) : suspend () -> GeocodeResult {
    override suspend fun invoke(): GeocodeResult {
        return UploadRepository.service.retry(body)
    }
}
