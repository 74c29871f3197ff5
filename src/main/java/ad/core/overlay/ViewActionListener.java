package ad.core.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** The host an ad is shown in: its activity, its container, and where a ready ad view is handed. */
public interface ViewActionListener {
    Activity getActivity();

    ViewGroup getContainer();

    void onAction(View view, String url);
}
