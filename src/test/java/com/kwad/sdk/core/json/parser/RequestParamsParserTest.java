package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwad.components.core.webview.jshandler.a.a;
import com.kwad.sdk.core.report.ReportInfo;

import org.json.JSONObject;
import org.junit.Test;

import app.crypto.Base64DecryptorKt;

public class RequestParamsParserTest {
    @Test
    public void handlerAnswersTheValueItsParserReads() throws Exception {
        // the key is given as the parser names it (a hidden string)
        JSONObject json = new JSONObject().put(Base64DecryptorKt.decodeBase64(new byte[]{}, 230), "v1");
        assertEquals("v1", new a().bA(json.toString()));
        assertNull(new a().bA("not json"));

        a.RequestParams params = new a.RequestParams();
        params.parseJson(json);
        JSONObject out = params.toJson();
        assertEquals("v1", out.getString(out.keys().next()));
    }

    @Test
    public void reportInfoSkipsUnsetFieldsAndReadsNullAsEmpty() throws Exception {
        ReportInfo info = new ReportInfo();
        info.rank = 3;
        JSONObject json = info.toJson();
        assertEquals(1, json.length());
        assertEquals(3, json.getInt(json.keys().next()));
        // the source key is given as the parser names it (a hidden string)
        info.parseJson(new JSONObject().put(Base64DecryptorKt.decodeBase64(new byte[]{}, 50), JSONObject.NULL));
        assertEquals("", info.source);
        assertEquals(0, info.rank);
    }
}
