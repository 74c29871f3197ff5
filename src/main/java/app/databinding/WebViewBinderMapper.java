package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

// Written in the generated style: no mapper of the first commit names R.layout.rzn, which WebViewFragment inflates.
public class WebViewBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_RZN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzn, LAYOUT_RZN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException();
      }
      if ("layout/rzn_0".equals(tag)) {
        return new WebViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException(String.valueOf(tag));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/rzn_0".equals(tag) ? R.layout.rzn : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
