/*
 * Gives the entry points for binding the R.layout.lvp layout and exposes its one ProgressBar as a
 * public final field. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, using DataBindingUtil's default component when none is passed. The bind overloads
 * attach to an existing view through ViewDataBinding.bind. The object actually created is the
 * generated subclass that the app's mapper picks, and it is cast here.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the subclass from the view mapped to R.id.qcl. It is non-null whenever binding
     * succeeded.
     */
    @NonNull
    public final ProgressBar progressBar;


    /**
     * The subclass supplies the ProgressBar already found in the mapped view array, so this class
     * never searches the tree itself.
     */
    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount
          , ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
    @NonNull
    public static ProgressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation of any other layout through this method would not produce a
        // ProgressLayoutBinding, so the cast relies on R.layout.lvp mapping to that type.
        return (ProgressLayoutBinding)inflateInternal(inflater, R.layout.lvp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProgressLayoutBinding inflateDefault(@NonNull android.view.LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressLayoutBinding inflateNoParent(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return (ProgressLayoutBinding)inflateInternal(inflater, R.layout.lvp, null, false, bindingComponent);
    }
    public static ProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses any binding already stored on the view before the mapper is asked for a new one.
        return (ProgressLayoutBinding)bind(bindingComponent, view, R.layout.lvp);
    }
}
