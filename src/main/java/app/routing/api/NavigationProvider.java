package app.routing.api;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Navigation provider of the application routing.
 *
 * @see IProvider ARouter provider base interface
 */
public interface NavigationProvider extends IProvider {

    /**
     * Open specified page
     *
     * @param context Android context for page navigation
     * @param path    Target page path identifier
     */
    void openPage(
            Context context,
            String path
    );

    /**
     * Intercept external intent
     *
     * @param context Android context
     * @param intent  External intent to be processed
     * @return whether the intent is intercepted
     */
    boolean interceptIntent(
            Context context,
            Intent intent
    );
}
