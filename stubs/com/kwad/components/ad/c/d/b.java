// Stands for the Kuaishou ad SDK's Tachikoma template view of this ad type: a view of the given size that is
// added to its container and keeps the ad result and host (no template engine runs here).
package com.kwad.components.ad.c.d;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.webview.tachikoma.j;
import com.kwad.sdk.core.response.model.AdResultData;

public class b extends FrameLayout {
    private AdResultData adResultData;
    private j host;

    public b(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void a(ViewGroup container, AdResultData adResultData, j host) {
        this.adResultData = adResultData;
        this.host = host;
        if (container != null) {
            container.addView(this);
        }
    }

    public void kT() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        adResultData = null;
        host = null;
    }
}
