/*
 * Supplies the data-binding framework with its eight dependent mappers and answers its lookups:
 * layout tag to id, binding id to name, and view to binding. The lookups read static tables filled
 * at class initialization. Both getDataBinder methods always return null and never build a
 * binding, throwing only when a listed layout's root view lacks a tag.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding.AdBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.databinding.generated.BindingMapper;
import app.databinding.layout2.LayoutBinderMapper;
import app.crypto.Base64DecryptorKt;

public class AppDataBinderMapper extends DataBinderMapper {
  public AppDataBinderMapper() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry, so only ids stored with a positive
    // value reach the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 0));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index failure.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decode(new byte[]{}, 77));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives null, which is turned into 0 here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null from SparseArray.get, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Maps binding ids 0 to 3 to names that are built once, when the class initializes.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 19));

      sKeys.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 103));

      sKeys.put(2, NativeStringLoader.decode(new byte[]{}, 131));

      sKeys.put(3, NativeStringLoader.decode(new byte[]{}, 162));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
