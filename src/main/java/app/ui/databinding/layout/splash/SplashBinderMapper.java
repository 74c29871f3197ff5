/*
 * Maps the splash layout to its binding. getDataBinder builds a SplashBindingImpl only when both
 * the layout id and the root tag match, and getLayoutId turns the tag back into the layout id.
 */
package app.ui.databinding.layout.splash;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class SplashBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A matching layout with a tag other than "layout/j_c_0", null included, throws; any other
        // layout returns null.
        if (layoutId == R.layout.j_c) {
            final Object tag = view.getTag();
            if ("layout/j_c_0".equals(tag)) {
                return new SplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for j_c is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag gives 0.
        return "layout/j_c_0".equals(tag) ? R.layout.j_c : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
