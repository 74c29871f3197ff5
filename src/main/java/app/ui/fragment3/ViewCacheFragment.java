/*
 * Fragment bound through BaseLayoutBinding that caches findViewById results by id. getView(int)
 * checks the cache first, falls back to searching the fragment's root view, and stores only
 * non-null hits. onDestroyView empties the cache so views from a destroyed hierarchy are not
 * returned later.
 */
package app.ui.fragment3;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.state.ActivityLauncher;
import app.binding.state.BindingFragment;
import app.ui.fragment.binding.BaseLayoutBinding;

public final class ViewCacheFragment extends BindingFragment<BaseLayoutBinding, ActivityLauncher> {

    public ViewCacheFragment() {
    }

    // Views found by id, kept until the fragment's view is destroyed.
    public Map<Integer, View> viewCache33 = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache33.clear();
    }

    @Override
    public View getView(int id) {
        View view = viewCache33.get(id);
        if (view == null) {
            // Before the view is created or after it is destroyed the root is null, so nothing is
            // searched or cached.
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(id);
            if (view != null) {
                // Misses are not stored, so a later call searches again.
                viewCache33.put(id, view);
            }
        }
        return view;
    }
}
