/*
 * Keeps the most recently constructed holder in a static field, along with the banner layout and
 * container it owns; removeLayout posts a task that detaches that layout from its parent, drops
 * the reference and clears the showing flag.
 */
package ad.express.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.assetloader.TaskScheduler;

public class AdContainerHolder {

    /**
     * The constructor overwrites this, so only the latest holder is reachable statically.
     */
    public static AdContainerHolder instance;
    public RelativeLayout layout = null;
    public FrameLayout container;
    public String label = "";
    public boolean adShowing = false;

    public AdContainerHolder() {
        instance = this;
    }

    public void removeLayout() {

        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout adLayout = AdContainerHolder.this.layout;
                if (adLayout != null) {
                    ViewGroup parent = (ViewGroup) adLayout.getParent();
                    if (parent != null) {
                        parent.removeView(AdContainerHolder.this.layout);
                    }
                    // Clearing the reference makes a repeated call skip the detach step.
                    AdContainerHolder.this.layout = null;
                }
                // Reset even when no layout was present.
                AdContainerHolder.this.adShowing = false;
            }
        });
    }


}
