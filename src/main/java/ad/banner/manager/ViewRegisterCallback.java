/*
 * Called when the ad data is registered into a container. For a non-null container it sends the
 * win notification with the eCPM of the view stored for the slot, drops that view from the
 * loader's map, and waits for the container's next layout to measure its width. A null container
 * does nothing.
 */
package ad.banner.manager;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ads.model.info.AdInfo2;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class ViewRegisterCallback implements AdInfo2.RegisterListener {
    public final AdListener listener;
    public final NativeExpressADView expressView;

    public ViewRegisterCallback(AdListener listener, NativeExpressADView view) {
        this.listener = listener;
        this.expressView = view;
    }

    @Override
    public void registerAd(ViewGroup group, List<View> list, FrameLayout.LayoutParams layoutP) {
        if (null != group) {
            // The eCPM is read from the map entry, so the entry must still be present here. It is
            // removed right after, so a second registration for the same slot finds no entry.
            expressView.sendWinNotification(((NativeExpressADView) NativeAdLoader.getViews(listener.loader)
                    .get(listener.request.getSlotId())).getECPM());
            NativeAdLoader.getViews(listener.loader).remove(listener.request.getSlotId());
            ViewTreeObserver treeObserver = group.getViewTreeObserver();
            // The width is measured only after layout, when the container has a real size.
            treeObserver.addOnGlobalLayoutListener(new GlobalLayoutListener(this, group));
        }
    }
}
