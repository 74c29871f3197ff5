package ad.express.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.SplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import ad.core.overlay.AdRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdBaseTest {
    @Test
    public void lostBidWithoutPriceIsStillReportedAndDropped() {
        int[] fails = new int[1];
        SplashAd ad = new SplashAd(RuntimeEnvironment.getApplication(), "p1", null, null) {
            @Override
            public void biddingFail(LinkedHashMap<String, Object> lossInfo, BiddingListener listener) { fails[0]++; }
        };
        AdRequest request = new AdRequest("splash", "baidu", "p1", "home", 0, true);
        SparseArray<Object> ads = new SparseArray<>();
        ads.put(request.getRequestId(), ad);
        new AdBase().reportBidFail(ads, request);
        assertEquals(1, fails[0]);
        assertNull(ads.get(request.getRequestId()));
    }
}
