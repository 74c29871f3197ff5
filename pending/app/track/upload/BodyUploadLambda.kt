/*
 * Wraps a request body as a suspend call that passes it to the service's upload method.
 */
package app.track.upload

import app.geocode.model.GeocodeResult
import okhttp3.RequestBody

class BodyUploadLambda(val body: RequestBody) : suspend () -> GeocodeResult {
    override suspend fun invoke(): GeocodeResult {
        return UploadRepository.service.upload(body)
    }
}
