package ad.express.callback;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;
import com.oo.o.layout.LayoutConfig;
import com.ads.model.info.AdInfo2;

import java.util.List;

/**
 * View exposure listener that tracks when ad becomes visible to user
 */
public class ExposureListener implements AdInfo2.RegisterViewListener {

    public final InteractionListener interaction;

    public ExposureListener(InteractionListener interaction) {
        this.interaction = interaction;
    }

    @Override
    public void registerAd(LayoutConfig config, List<View> views, FrameLayout.LayoutParams params) {
        Inspent.tjShowEvent(interaction.outer.loader);
    }
}
