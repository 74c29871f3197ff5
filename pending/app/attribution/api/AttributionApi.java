package app.attribution.api;

import kotlin.coroutines.Continuation;

import app.cache.spread.SpreadResult;
import oooOOO0o.oO0OoOoO.o00o0Oo;
import oooOOO0o.oO0OoOoO.o00o0oO0_2;

public interface AttributionApi {
    @o00o0oO0_2("/tkio/attributionquery")
    Object queryAttribution(@o00o0Oo("appkey") String appKey, @o00o0Oo("os") String os, @o00o0Oo("deviceid") String deviceId, @o00o0Oo("imei") String imei, @o00o0Oo("oaid") String oaid, Continuation<? super SpreadResult> continuation);
}
