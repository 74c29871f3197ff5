package com.kwad.components.ad.reward.jsbridge;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StatusHandlerTest {
    @Test
    public void answersThePageWithTheStatusItWasGiven() throws Exception {
        List<JsonModel> answers = new ArrayList<>();
        StatusHandler handler = new StatusHandler();
        handler.handleJsCall("{}", new BridgeCallback() {
            @Override
            public void onSuccess(JsonModel result) {
                answers.add(result);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        handler.sendStatus(true);
        assertEquals(1, answers.size());
        // the status goes out as the answer's one value, under a hidden key
        JSONObject answer = answers.get(0).toJson();
        assertEquals(1, answer.length());
        assertEquals(1, answer.getInt(answer.keys().next()));
    }
}
