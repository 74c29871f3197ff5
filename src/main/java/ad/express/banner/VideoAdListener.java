/*
 * Listens for video events of an express ad; every callback is empty except onClickRetry, which
 * writes a debug log line.
 */
package ad.express.banner;

import android.util.Log;

import com.talmetec.bridge.HeadlineAdapter;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import app.crypto.StringDecoder;

class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {
    @Override
    public void onVideoLoad() {

    }

    @Override
    public void onVideoError(int i, int i1) {

    }

    @Override
    public void onVideoAdStartPlay() {

    }

    @Override
    public void onVideoAdPaused() {

    }

    @Override
    public void onVideoAdContinuePlay() {

    }

    @Override
    public void onProgressUpdate(long l, long l1) {

    }

    @Override
    public void onVideoAdComplete() {

    }

    /**
     * Only logs; the retry click is not passed on to any request.
     */
    @Override
    public void onClickRetry() {
        Log.d(HeadlineAdapter.TAG, StringDecoder.decodeBase64(new byte[]{}, 221));
    }
}
