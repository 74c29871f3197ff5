/*
 * Declares the binding type for the settings list layout, exposing its switch and recycler view as
 * public fields set once in the constructor, and inflates that layout through the default binding
 * component so the registered mapper supplies the implementing class.
 */
package app.databinding.layout2.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Switch;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public abstract class FragmentSettingsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switchView;

  protected FragmentSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Switch switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_settings_list into root, attaching it only when
    // attachToRoot is true, and returns the binding the mapper creates for it.
    return ViewDataBinding.<FragmentSettingsListBinding>inflateInternal(inflater, R.layout.fragment_settings_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
