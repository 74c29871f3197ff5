/*
 * Retrofit service for one GET attribution query keyed by app key, OS and device identifiers,
 * written in suspend style so the Continuation receives a SpreadResult.
 */
package app.attribution.api;

import kotlin.coroutines.Continuation;

import app.cache.spread.SpreadResult;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface AttributionApi {
    @GET("/tkio/attributionquery")
    Object queryAttribution(@Query("appkey") String appKey, @Query("os") String os, @Query("deviceid") String deviceId, @Query("imei") String imei, @Query("oaid") String oaid, Continuation<? super SpreadResult> continuation);
}
