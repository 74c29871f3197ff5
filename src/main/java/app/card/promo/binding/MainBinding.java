/*
 * Abstract data binding for the xbz layout, holding a background image and nine FrameLayout slots
 * from the top frame through seven containers to the bottom frame. Its static inflate and bind
 * methods fill in the default DataBindingComponent when none is given and leave the concrete class
 * to the data binding runtime. CardBinderMapper answers that lookup for xbz with MainBindingImpl.
 */
package app.card.promo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout firstContainer;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final FrameLayout thirdContainer;

  @NonNull
  public final FrameLayout fourthContainer;

  @NonNull
  public final FrameLayout fifthContainer;

  @NonNull
  public final FrameLayout sixthContainer;

  @NonNull
  public final FrameLayout seventhContainer;

  @NonNull
  public final FrameLayout bottomFrame;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBackground, FrameLayout topFrame, FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer, FrameLayout fourthContainer, FrameLayout fifthContainer, FrameLayout sixthContainer, FrameLayout seventhContainer, FrameLayout bottomFrame) {
    // _localFieldCount is the number of observable fields the subclass watches; MainBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.topFrame = topFrame;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.seventhContainer = seventhContainer;
    this.bottomFrame = bottomFrame;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.xbz and binds the result, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.xbz, root, attachToRoot, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; its root must carry the xbz layout tag or the mapper
    // throws.
    return (MainBinding)bind(component, view, R.layout.xbz);
  }
}
