package app.pagestate;

import ad.core.overlay.AdRequest;

public abstract class PageEventHandler extends PageStateHandler {

    public abstract void onPageLoaded(AdRequest adRequest);

    public abstract void onPageShown(AdRequest adRequest);

    public abstract void onPageHidden(AdRequest adRequest);

    public abstract void onPageError(AdRequest adRequest);

    public abstract void onPageRetry(AdRequest adRequest);

    public abstract void onPageEmpty(AdRequest adRequest);

}
