/*
 * Lets a dislike dialog act as an action listener, so firing the action, such as a banner's close
 * click, opens the dialog.
 */
package ad.express.banner;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import ad.core.overlay.action.listener.ActionListener;

public class DislikeCloseListener implements ActionListener {
    public final TTAdDislike dislike;
    public DislikeCloseListener(TTAdDislike ttAdDislike) {
        dislike = ttAdDislike;
    }

    @Override
    public void onAction() {
        dislike.showDislikeDialog();
    }
}
