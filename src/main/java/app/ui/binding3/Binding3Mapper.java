/*
 * Creates the data binding for the single layout R.layout.esb and lists eleven other mappers as
 * dependencies. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP. Only a local id
 * above 0 leads to the view-tag check and, for a matching tag, to a new ItemBindingImpl.
 * getLayoutId goes the other way, from a tag string to the layout resource, and
 * convertBrIdToString names binding variable ids.
 */
package app.ui.binding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;
import app.ui.binding3.item.ItemBindingImpl;

public class Binding3Mapper extends DataBinderMapper {
  /**
   * Local id for the item layout; it must stay above 0 because 0 is what SparseIntArray.get
   * returns for an unknown layout.
   */
  private static final int LAYOUT_ITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esb, LAYOUT_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.base.CoreDataBinderMapper());
    result.add(new app.core.activity.ActivityBinderMapper());
    result.add(new app.ui.CoreLayoutMapper());
    result.add(new app.ad.binding.AdBinderMapper());
    result.add(new app.listener.impl.LayoutBinderMapperI());
    result.add(new app.databinding.layouts.LayoutBinderMapper());
    result.add(new app.binding.ViewBinderMapper());
    result.add(new app.binding.detail.DetailBinderMapper());
    result.add(new app.ui.binding2.BindingMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return IdNameMap.names.get(localId);
  }

  public static class IdNameMap  {
    public static final SparseArray<String> names = new SparseArray(1);
    static {
      names.put(0, NativeStringLoader.decodeString((new byte[] {}), 100));
    }
    private IdNameMap() {}
    
  }

  public static class LayoutIdMap  {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(1);
    static {
      ids.put(NativeStringLoader.decodeString((new byte[] {}), 103), R.layout.esb);
    }
    private LayoutIdMap() {}
    
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.esb maps to 1 and continues to the tag check, while any other id maps to
    // the default 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout was inflated, so a view without one is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64((new byte[] {}), 136));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEM: {
          // Compares the expected tag string with the view's tag; a view with any other tag is not
          // bound and gets an IllegalArgumentException whose message is built from that tag.
          if(NativeStringLoader.decodeString((new byte[] {}), 223).equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage((new byte[] {}), 86, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload checks the first view's tag for a known layout but returns null in every case
    // and creates no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64((new byte[] {}), 12));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
