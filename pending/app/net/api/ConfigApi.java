package app.net.api;

import kotlin.coroutines.Continuation;

import app.ad.launch.config.ApiResponse;

import oooOOO0o.oO0OoOoO.o00OOoo;
import oooOOO0o.oO0OoOoO.o00o0Oo;
import oooOOO0o.oO0OoOoO.o00o0oO0_2;

public interface ConfigApi {

    @o00OOoo("/z/wzAwardConfig/tiwaiConfig")
    Object getTiwaiConfig(@o00o0Oo("value") String id, Continuation<? super ApiResponse> continuation);
    @o00o0oO0_2("z/wzAwardConfig/materialConfig")
    Object getMaterialConfig(@o00o0Oo("value") String id, Continuation<? super ApiResponse> continuation);

}
