package app.pagestate;

import ad.core.overlay.AdInfo2;
import ad.core.overlay.ViewActionListener;

public abstract class RiskEventHandler extends AdListener {
    public RiskDispatcher dispatcher;

    public abstract void release();

    public abstract void logEvent(String first, String second, String third, String fourth);

    public abstract void dispatch(AdInfo2 adInfo, ViewActionListener listener);

    public abstract void onUpdate(AdInfo2 adInfo);
}
