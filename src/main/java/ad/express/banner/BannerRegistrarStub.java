/*
 * Supplies an ad registration callback that does nothing, so the rendered banner's views are
 * handed over without any views being registered.
 */
package ad.express.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.model.info.AdInfo2;

import java.util.List;

class BannerRegistrarStub implements AdInfo2.RegisterListener {

    @Override
    public void registerAd(ViewGroup viewGroup, List<View> view, FrameLayout.LayoutParams adLayoutParams) {

    }
}
