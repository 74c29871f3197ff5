/*
 * Holds direct references to the back button, divider and title of an inflated layout, looked up
 * by id once in the constructor. No variables or observed fields exist, so setVariable and
 * onFieldChange always answer false, nothing is ever pending and executeBindings has no work.
 */
package app.listener.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

// Binding of the page container's layout (title bar, divider, fragment container n4y).
public class AdError2 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(bindingComponent, root, 0);
    this.backButton = root.findViewById(R.id.city_back);
    this.dividerView = root.findViewById(R.id.city_divider);
    this.titleView = root.findViewById(R.id.city_title);
  }

  @NonNull
  public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater returns root itself, so the
    // binding's root and the id lookups start from that parent.
    return new AdError2(null, inflater.inflate(R.layout.ad_error2, root, attachToRoot));
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
