package risk.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.main.remote.RemoteConfig;
import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RiskControlManagerTest {
    @Test
    public void limitsComeFromTheRemoteToggleConfig() throws Exception {
        RiskControlManager risk = RiskControlManager.getInstance();
        // No limits configured: nothing is recorded and nothing is held back.
        assertFalse(risk.recordRisk());
        assertTrue(risk.checkRisk());
        // The config's toggle pair, under the names the config reader asks for, sets both limits.
        JSONObject toggles = new JSONObject().put(NativeStringLoader.decodeString(new byte[]{}, 120), 3)
                .put(Base64DecryptorKt.decodeBase64(new byte[]{}, 41), 3);
        RemoteConfig.loadToggleConfig(new JSONObject().put(Base64DecryptorKt.decodeBase64(new byte[]{}, 138), toggles.toString()).toString());
        assertEquals(3, RemoteConfig.getSecondaryToggle());
        // Counting then goes to KeyValueStore, whose hidden store id stops it; the manager's own catch answers "recorded, no risk".
        assertTrue(risk.recordRisk());
        assertTrue(risk.checkRisk());
    }
}
