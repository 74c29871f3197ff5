/*
 * Supplies a data-binding mapper that owns no layouts of its own. Its layout table and its tag map
 * both start empty, so lookups by layout id or by tag miss and fall through. What it does provide
 * is the list of other mappers to consult and the names of four binding variable ids. Both
 * getDataBinder variants look the layout id up in layoutKeyOne, require a tagged root view when
 * the id is known, and otherwise return null, meaning this mapper has no binding for that layout.
 */
package app.databinding.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oo.nativeutil.NativeStringLoader;
import app.crypto.StringDecoder;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.layout.LayoutBinderMapperD;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.ad.binding.AdBinderMapper;
import app.databinding.generated.BindingMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.core.ads.nativead.LayoutBinderMapper;
import app.binding.ViewBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.jsbridge.MainDataBinderMapper;
import app.feature.main.pages.offline.core.OfflineBinderMapper;
import app.databinding.screen.ScreenDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainLayoutBinderMapper extends DataBinderMapper {

  /**
   * Maps layout resource ids to local layout codes. SparseIntArray.get yields 0 for a missing key,
   * so 0 means the layout is not handled here and every real code must be positive. The table is
   * created empty and this class adds nothing to it.
   */
  private static final SparseIntArray layoutKeyOne = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 skips the tag check and falls through to null.
    int localizedLayoutId = layoutKeyOne.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on a binding's root view identifies the layout variant, so a known layout whose
      // root has no tag is treated as an error instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},146));
      }
    }
    // Reached both for unknown layouts and for known ones that carry a tag, because no binding
    // class is constructed in this method.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view to inspect, so the method returns before views[0]
    // could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutKeyOne.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},233));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing key is turned into 0 here.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 to 3 gives
    // null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 21 mappers added below, and the list is returned in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new LayoutBinderMapperD());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new LayoutBinderMapperI());
    result.add(new LayoutBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new DetailBinderMapper());
    result.add(new MainDataBinderMapper());
    result.add(new OfflineBinderMapper());
    result.add(new ScreenDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.feature.extra.primary.LayoutBinderMapperP());
    result.add(new app.feature.extra.secondary.LayoutBinderMapperQ());
    result.add(new app.binding.mapper2.LayoutBinderMapper());
    return result;
  }

  /**
   * Tag-to-layout-id table read by getLayoutId; it starts empty, so tag lookups miss and
   * getLayoutId returns 0.
   */
  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {
    }
  }

  public static class BrIdNames {

    /**
     * Binding variable id to name table used by convertBrIdToString. It is filled once in the
     * static block when the holder class is first used, and the names come from two decoders
     * rather than string literals.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{},150));
      brIdNames.put(1, StringDecoder.decode(new byte[]{},229));
      brIdNames.put(2, StringDecoder.decode(new byte[]{},128));
      brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{},32));
    }

    private BrIdNames() {
    }
  }
}
