package ad.view.banner;

import ad.core.overlay.ViewActionListener;

public interface AdContainer {

    void onClick();

    void closeAd();

    void showAd(ViewActionListener listener);

    void setOnCloseListener(CloseListener listener);
}
