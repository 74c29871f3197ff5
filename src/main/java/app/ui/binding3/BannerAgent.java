/*
 * Fragment that caches findViewById results by id, so repeated lookups skip the view-tree search.
 * It empties that cache when its view is destroyed, so no view from an old hierarchy is returned.
 */
package app.ui.binding3;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.state.ActivityLauncher;
import app.binding.state.BindingFragment;
import app.ui.binding3.item.ItemBinding;

public final class BannerAgent extends BindingFragment<ItemBinding, ActivityLauncher> {
    
    public Map<Integer, View> cachedViews;
    
    public BannerAgent() {
        this.cachedViews = new LinkedHashMap<>();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    @Override
    public View getView(int id) {
        Map<Integer, View> cache = this.cachedViews;
        View result = cache.get(id);
        if (result == null) {
            View rootView = getView();
            View found = rootView != null ? rootView.findViewById(id) : null;
            if (found != null) {
                result = found;
                // Only hits are cached; an id that is not found is searched again on the next
                // call, for example once the view exists.
                cache.put(id, found);
            }
        }
        return result;
    }
}
