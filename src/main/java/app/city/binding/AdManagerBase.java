/*
 * Data-binding class for the tm6 layout. It holds typed, final references to its image view,
 * search field, city list, header and container. Those references are set once in the constructor.
 * inflate() is the usual way to create it.
 */
package app.city.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public abstract class AdManagerBase extends ViewDataBinding {
    // 只读控件：对应 res/layout/tm6.xml 中的控件
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final LinearLayoutCompat container;

    /**
     * fieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The view arguments must be the matching views from the inflated root.
     */
    public AdManagerBase(Object component,
                         View root,
                         int fieldCount,
                         AppCompatImageView imageView,
                         EditText searchInput,
                         RecyclerView cityList,
                         HeaderView headerView,
                         LinearLayoutCompat container) {
        super(component, root, fieldCount);
        this.imageView = imageView;
        this.searchInput = searchInput;
        this.cityList = cityList;
        this.headerView = headerView;
        this.container = container;
    }

    @NonNull
    public static AdManagerBase inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attach) {
        // Passes the layout id and the default binding component to the framework inflater. The
        // cast succeeds only if tm6 is bound to a subclass of this type; otherwise it throws
        // ClassCastException.
        return (AdManagerBase) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.tm6,
                parent,
                attach,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
