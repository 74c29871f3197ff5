package risk.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.main.remote.RemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RiskControlManagerTest {
    @Test
    public void limitsComeFromTheRemoteToggleConfig() {
        RiskControlManager risk = RiskControlManager.getInstance();
        // No limits configured: nothing is recorded and nothing is held back.
        assertFalse(risk.recordRisk());
        assertTrue(risk.checkRisk());
        // The config's toggle pair (keys read "" under the string stand-in) sets both limits.
        RemoteConfig.loadToggleConfig("{\"\":\"{\\\"\\\":3}\"}");
        assertTrue(risk.recordRisk());
    }
}
