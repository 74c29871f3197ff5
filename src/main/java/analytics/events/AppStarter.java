/*
 * Base type for application starters; subclasses implement initApp, returning a boolean.
 */
package analytics.events;

import android.app.Application;

public abstract class AppStarter {
    public abstract boolean initApp(Application application);
}
