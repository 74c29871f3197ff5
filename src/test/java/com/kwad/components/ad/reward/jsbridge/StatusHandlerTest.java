/*
 * Registers a recording BridgeCallback through handleJsCall, then calls sendStatus(true) and
 * expects exactly one success answer whose JSON holds 1 under the key. The order matters:
 * handleJsCall must store the callback before sendStatus has anyone to answer.
 */
package com.kwad.components.ad.reward.jsbridge;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StatusHandlerTest {
    @Test
    public void answersThePageWithTheStatusItWasGiven() {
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
        assertEquals(1, answers.get(0).toJson().optInt(""));
    }
}
