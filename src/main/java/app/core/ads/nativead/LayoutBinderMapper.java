/*
 * Data-binding mapper whose layout tables are both empty, so getLayoutId returns 0 for every tag
 * and both getDataBinder overloads return null. The tag checks cannot throw while emptyLayoutTags
 * has no entries, since its get returns 0. It chains lookups to the base-adapters mapper and to
 * app.core.base.LayoutBinderMapper, and names a single binding id, 0.
 */
package app.core.ads.nativead;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.crypto.StringDecoder;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

  public LayoutBinderMapper() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // emptyLayoutTags is empty, so this test is false for every layoutId and the method falls
    // through to null.
    if (emptyLayoutTags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 77));
      }
    }
    return null;
  }


  public static class BrIdMap {
    private BrIdMap() {

    }

    /**
     * A capacity-1 table holding only id 0, filled by the static block below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);
    static {
      brIdNames.put(0, NativeStringLoader.decodeString(new byte[] {}, 207));
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdMap.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Listed dependencies let the framework resolve layouts this mapper does not know, including
    // those of the similarly named app.core.base mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new app.core.base.LayoutBinderMapper());
    return result;
  }

  public static class LayoutIdMap {
    private LayoutIdMap() {

    }

    /**
     * Created with capacity 0 and never filled here, so each lookup in getLayoutId misses and
     * yields 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  private static final SparseIntArray emptyLayoutTags;
  static {
    final SparseIntArray tmpEmptyArr = new SparseIntArray(0);
    emptyLayoutTags = tmpEmptyArr;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    if (emptyLayoutTags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 65));
      }
    }
    return null;
  }
}
