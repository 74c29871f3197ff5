package app.ui.databinding.layout.generated.tzw;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of R.layout.tzw (its layout binds no view past the root). */
public abstract class TzwBinding extends ViewDataBinding {
  protected TzwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
