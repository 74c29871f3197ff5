package app.ui.fragment2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Fragment view helper interface
 */
public interface FragmentViewHelper {

    /**
     * Check if the View is visible
     *
     * @param view The View to check.
     * @return Returns true if the View is visible, otherwise returns false.
     */
    boolean isViewVisible(View view);

    /**
     * Bind Activity
     *
     * @param activity The host Activity.
     */
    void attachActivity(Activity activity);

    /**
     * Bind View
     *
     * @param activity The host Activity.
     * @param view     The View to be monitored.
     */
    void bindView(FragmentActivity activity, View view);
}
