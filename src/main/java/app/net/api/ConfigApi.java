/*
 * Retrofit service with two config requests that send the given id as the "value" query parameter
 * and return an ApiResponse through a Kotlin Continuation.
 */
package app.net.api;

import kotlin.coroutines.Continuation;

import app.ad.launch.config.ApiResponse;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ConfigApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the path below
     * resolves against the base URL.
     */
    @POST("/z/wzAwardConfig/tiwaiConfig")
    Object getTiwaiConfig(@Query("value") String id, Continuation<? super ApiResponse> continuation);
    @GET("z/wzAwardConfig/materialConfig")
    Object getMaterialConfig(@Query("value") String id, Continuation<? super ApiResponse> continuation);

}
