/*
 * Parses a two-level object into AdInfo.UnDownloadConf and checks that the inner 3 lands in
 * unDownloadRegionConf.actionBarType. It then checks that toJson rebuilds the same text, so
 * parsing and writing use the same keys and nesting.
 */
package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;
import org.junit.Test;

public class UnDownloadConfJsonParserTest {
    @Test
    public void readsModelAndWritesItBack() throws Exception {
        // the hidden keys decode to "" here, so each level holds one key
        JSONObject json = new JSONObject("{\"\":{\"\":3}}");
        AdInfo.UnDownloadConf conf = new AdInfo.UnDownloadConf();
        conf.parseJson(json);
        assertEquals(3, conf.unDownloadRegionConf.actionBarType);
        assertEquals(json.toString(), conf.toJson().toString());
    }
}
