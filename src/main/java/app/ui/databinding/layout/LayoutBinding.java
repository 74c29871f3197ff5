/*
 * Abstract base for the binding of layout R.layout.nro, with static factories that either inflate
 * that layout or bind an existing view. Each factory hands the layout id to ViewDataBinding, which
 * resolves the concrete binding class through the registered mappers, and casts the result to this
 * type. The overloads without a component argument fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class LayoutBinding extends ViewDataBinding {
   public LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @NonNull
   public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast assumes the binding found for this view and layout is a LayoutBinding; any other
      // type fails with a ClassCastException.
      return (LayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.nro);
   }

   @Deprecated
   @NonNull
   public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nro, root, attachToRoot, bindingComponent);
   }

   /**
    * A shorthand for bindWith that uses the default binding component.
    */
   public static LayoutBinding bindDefault(@NonNull View view) {
      return bindWith(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // A null parent with attachToRoot false inflates a detached root, which the caller must add
      // to a hierarchy itself.
      return (LayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nro, null, false, bindingComponent);
   }

   @NonNull
   public static LayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
      return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
   }
}
