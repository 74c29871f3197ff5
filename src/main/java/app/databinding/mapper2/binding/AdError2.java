package app.databinding.mapper2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.uuy in its second configuration, which no layout folder here holds; like sxo's it binds no view past the root. */
public class AdError2 extends app.databinding.layout2.bindings.BannerAgent {
  public AdError2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
