package app.pagestate;

import ad.core.overlay.ConfigStore;

public abstract class RiskDispatcher {
    public boolean enabled = false;

    public abstract void dispatch(ConfigStore config, Listener listener);

    public interface Listener {
        void onStart();

        void onFinish();
    }
}
