package app.pagestate;

import ad.core.overlay.AdInfo2;
import ad.core.overlay.ViewActionListener;

public abstract class RiskActionListener extends AdListener {
    public abstract void onOpen(AdInfo2 adInfo);

    public abstract void onClose(AdInfo2 adInfo);

    public abstract void onUpdate(AdInfo2 adInfo, ViewActionListener listener);
}
