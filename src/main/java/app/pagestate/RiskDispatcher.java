package app.pagestate;

import app.config4.ConfigStore;

public abstract class RiskDispatcher {
    public boolean enabled = false;

    public abstract void dispatch(ConfigStore config, Listener listener);

    public interface Listener {
        void onStart();

        void onFinish();
    }
}
