/*
 * Holds two layouts and a static instance that each new holder overwrites; removeLayout tears down
 * only the primary layout through a posted task.
 */
package ad.express.callback;

import android.widget.RelativeLayout;

import app.assetloader.TaskScheduler;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.BannerDestroyer;

public class LayoutHolder {
    public static LayoutHolder instance;//单例实例

    public RelativeLayout primaryLayout;
    public RelativeLayout secondaryLayout;

    public LayoutHolder() {
        LayoutHolder.instance = this;
    }


    // 移除主层布局
    public void removeLayout() {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                // Checked inside the task, so a layout cleared after posting is skipped.
                if (primaryLayout != null) {
                    BannerDestroyer.destroy(primaryLayout);
                }
            }
        });

    }

}
