/*
 * Checks that a d built on the Application starts an Activity and answers the page with success.
 * The started intent's flags must equal 335544320 exactly, so any added or missing flag fails. The
 * callback list must read only "[ok]": an onError call would add "error" with its code and break
 * the match.
 */
package com.kwad.components.core.webview.jshandler.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class dTest {
    @Test
    public void startsThePageAndAnswersSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> answers = new ArrayList<>();
        new d(app).handleJsCall("{}", new BridgeCallback() {
            @Override
            public void onSuccess(JsonModel result) {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String message) {
                answers.add("error " + code);
            }
        });
        // getNextStartedActivity returns the oldest intent not yet read, or null when nothing was
        // started.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(335544320, started.getFlags());
        assertEquals("[ok]", answers.toString());
    }
}
