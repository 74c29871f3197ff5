/*
 * Supplies a data-binding mapper that handles no layouts of its own. It names the base adapters
 * mapper as its only dependency, gives BR id 0 a name, and resolves layout tags through a map that
 * is empty here. Both getDataBinder overloads check emptyLayoutIds and the view tag and then end
 * by returning null, so creating bindings is left to other mappers.
 */
package app.binding.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseDataBinderMapper extends DataBinderMapper {
  /**
   * Created with capacity 0 and given no entries here; SparseIntArray.get returns 0 for a missing
   * key, which the lookups below read as a layout that is not handled here.
   */
  public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key reads as 0, so any layoutId not in emptyLayoutIds returns null before the view
    // is touched.
    if (emptyLayoutIds.get(layoutId) <= 0) {
      return null;
    }

    // A handled layout whose root has no tag throws instead of returning null.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays are rejected first, so views[0] below cannot go out of bounds.
    if (views == null || views.length == 0) {
      return null;
    }

    if (emptyLayoutIds.get(layoutId) <= 0) {
      return null;
    }

    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null test keeps a missing key from being unboxed; for example, a tag absent from
    // layoutIds yields 0.
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      // Id 0 is the data-binding id used to signal that every property changed.
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIds {
    /**
     * Empty, so getLayoutId answers 0 for every tag while nothing is added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
