package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import app.ads.render.NativeAdRenderer;

public class DislikeCloseListener implements NativeAdRenderer.CloseListener {
    public final TTAdDislike dislike;
    public DislikeCloseListener(TTAdDislike ttAdDislike) {
        dislike = ttAdDislike;
    }

    @Override
    public void onClose() {
        dislike.showDislikeDialog();
    }
}
