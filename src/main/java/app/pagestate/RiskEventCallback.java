package app.pagestate;

import ad.core.overlay.AdInfo2;

public abstract class RiskEventCallback extends AdListener {
    public abstract void onOpen(AdInfo2 adInfo);

    public abstract void onClose(AdInfo2 adInfo);

    public abstract void onUpdate(AdInfo2 adInfo);
}
