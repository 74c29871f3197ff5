/*
 * Wraps the FrameLayout root of R.layout.profile for view binding. The inflate overloads inflate
 * the layout, optionally add it to a parent and pass the root to bind, which casts it and builds
 * the wrapper that getRoot returns.
 */
package app.databinding.tab2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yyy.zngjlxc.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProfileBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView still gives the parent's layout
    // params, and returns the inflated root itself.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    return new ProfileBinding((FrameLayout) rootView);
  }
}
