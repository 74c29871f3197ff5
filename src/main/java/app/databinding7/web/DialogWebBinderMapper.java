/*
 * Resolves bindings for the web dialog layout alone. getDataBinder checks the inflated root's tag
 * before building DialogWebBindingImpl, and getLayoutId maps that same tag string back to the
 * layout id, so both must use the same string.
 */
package app.databinding7.web;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class DialogWebBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_web) {
            final Object tag = view.getTag();
            if ("layout/dialog_web_0".equals(tag)) {
                return new DialogWebBindingImpl(component, view);
            }
            // Reached when the layout id matches but the root carries a different tag or none. The
            // mismatch fails loudly here instead of yielding null.
            throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
        }
        // Any other layout id gets null, as does every call to the view-array overload below.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/dialog_web_0".equals(tag) ? R.layout.dialog_web : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
