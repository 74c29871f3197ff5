/*
 * In the first test bA must return the string stored under the object's key and null for text that
 * is not JSON, and RequestParams must round-trip that object unchanged. The second checks that
 * ReportInfo writes only rank once only rank is set, and that parsing a null value leaves source
 * as "" and rank as 0.
 */
package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwad.components.core.webview.jshandler.a.a;
import com.kwad.sdk.core.report.ReportInfo;

import org.json.JSONObject;
import org.junit.Test;

public class RequestParamsParserTest {
    @Test
    public void handlerAnswersTheValueItsParserReads() throws Exception {
        // the hidden key decodes to "" here
        JSONObject json = new JSONObject("{\"\":\"v1\"}");
        assertEquals("v1", new a().bA(json.toString()));
        assertNull(new a().bA("not json"));

        a.RequestParams params = new a.RequestParams();
        params.parseJson(json);
        assertEquals(json.toString(), params.toJson().toString());
    }

    @Test
    public void reportInfoSkipsUnsetFieldsAndReadsNullAsEmpty() throws Exception {
        ReportInfo info = new ReportInfo();
        info.rank = 3;
        assertEquals("{\"\":3}", info.toJson().toString());
        info.parseJson(new JSONObject("{\"\":null}"));
        assertEquals("", info.source);
        assertEquals(0, info.rank);
    }
}
