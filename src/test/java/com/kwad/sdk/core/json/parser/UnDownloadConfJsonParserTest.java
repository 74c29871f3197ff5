package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.AdInfo;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;
import org.junit.Test;

import app.crypto.Base64DecryptorKt;

public class UnDownloadConfJsonParserTest {
    @Test
    public void readsTheNestedModelAndWritesItBackNested() throws Exception {
        // the keys it reads are given as the parsers name them (hidden strings; it writes under others)
        JSONObject json = new JSONObject().put(Base64DecryptorKt.decodeBase64(new byte[]{}, 166),
                new JSONObject().put(NativeStringLoader.decodeString(new byte[]{}, 18), 3));
        AdInfo.UnDownloadConf conf = new AdInfo.UnDownloadConf();
        conf.parseJson(json);
        assertEquals(3, conf.unDownloadRegionConf.actionBarType);
        JSONObject out = conf.toJson();
        JSONObject region = out.getJSONObject(out.keys().next());
        assertEquals(3, region.getInt(region.keys().next()));
    }
}
