package app.databinding.mapper2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hq4; like sxo's it binds no view past the root. */
public class AdStatistics extends app.databinding.layout2.bindings.BannerAgent {
  public AdStatistics(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
