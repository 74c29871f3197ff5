// Stand-in for the billing SDK's context holder.
package sdk.core.base.env.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class SdkContext {
    private static final SdkContext INSTANCE = new SdkContext();
    private Application application;
    private Activity activity;

    public static SdkContext getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return activity != null ? activity : application;
    }

    public Activity getActivity() {
        return activity;
    }
}
