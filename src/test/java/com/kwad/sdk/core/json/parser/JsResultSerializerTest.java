package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;

import com.kwad.components.ad.reward.jsbridge.StatusHandler;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;
import org.junit.Test;

import app.crypto.Base64DecryptorKt;

public class JsResultSerializerTest {
    @Test
    public void readsResultAndWritesOnlyItsSetFields() throws Exception {
        // it reads and writes under separate hidden keys, so the keys it reads are given as the parser names them
        JSONObject json = new JSONObject()
                .put(NativeStringLoader.decodeString(new byte[]{}, 114), "7")
                .put(Base64DecryptorKt.decodeBase64(new byte[]{}, 40), "null");
        StatusHandler.Result result = new StatusHandler.Result();
        result.parseJson(json);
        assertEquals(7, result.status);
        assertEquals("", result.errorMsg);
        assertEquals(1, result.toJson().length());
        result.errorMsg = "m";
        assertEquals(2, result.toJson().length());
    }
}
