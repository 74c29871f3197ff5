package app.databinding.mapper2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.ryz; like sxo's it binds no view past the root. */
public class DislikeListener extends app.databinding.layout2.bindings.BannerAgent {
  public DislikeListener(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
