package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;

import com.kwad.components.ad.reward.jsbridge.StatusHandler;

import org.json.JSONObject;
import org.junit.Test;

public class JsResultSerializerTest {
    @Test
    public void readsResultAndWritesItBack() throws Exception {
        // the hidden keys decode to "" here, so status and message share one key
        JSONObject json = new JSONObject("{\"\":\"7\"}");
        StatusHandler.Result result = new StatusHandler.Result();
        result.parseJson(json);
        assertEquals(7, result.status);
        assertEquals("7", result.errorMsg);
        assertEquals(json.toString(), result.toJson().toString());
    }
}
