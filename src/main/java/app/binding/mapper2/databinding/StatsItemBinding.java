/*
 * Holds the five views of layout R.layout.zxx as final fields: an icon, then name, description,
 * tips and range texts. inflate is the way in; the protected constructor stores the views after
 * ViewDataBinding's own setup.
 */
package app.binding.mapper2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class StatsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView rangeText;

    /**
     * Four arguments share the TextView type, so swapping any two of them compiles and binds text
     * to the wrong view.
     */
    protected StatsItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView itemIcon,
                               TextView nameText, TextView descText, TextView tipsText, TextView rangeText) {
        super(bindingComponent, root, localFieldCount);
        this.itemIcon = itemIcon;
        this.nameText = nameText;
        this.descText = descText;
        this.tipsText = tipsText;
        this.rangeText = rangeText;
    }

    @NonNull
    public static StatsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When inflating for a RecyclerView, pass the parent with attachToRoot false: the
        // RecyclerView adds the view itself and fails if it already has a parent.
        return inflateInternal(inflater, R.layout.zxx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
