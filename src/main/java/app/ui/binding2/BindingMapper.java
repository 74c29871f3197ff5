/*
 * Maps layout ids and tag strings to the two data-binding classes of this package and lists
 * further mappers to consult. layoutTypes turns R.layout.lvp and R.layout.msw into small type
 * codes. getDataBinder checks that the root's tag equals an expected string before creating a
 * ProgressLayoutBindingImpl or a ContentLayoutBindingImpl. Layouts it does not know yield null,
 * which leaves the lookup to the mappers from collectDependencies. getLayoutId and
 * convertBrIdToString are reverse lookups backed by the LayoutIds and BrIdNames tables.
 */
package app.ui.binding2;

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
import app.util.text.builder.StringBuilderUtil;
import app.ui.binding.layout.ContentLayoutBindingImpl;
import app.ui.binding.layout.ProgressLayoutBindingImpl;

public class BindingMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Type codes must be positive, because getDataBinder reads a 0 from layoutTypes as an unknown
   * layout.
   */
  private static final int CONTENT_TYPE = 2;

  private static final int PROGRESS_TYPE = 1;

  private static final SparseIntArray layoutTypes;

  static {
    final int size = 2;
    layoutTypes = new SparseIntArray(size);
    layoutTypes.put(R.layout.lvp, PROGRESS_TYPE);
    layoutTypes.put(R.layout.msw, CONTENT_TYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Data binding consults each mapper in this list for layouts this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.base.CoreDataBinderMapper());
    result.add(new app.core.activity.ActivityBinderMapper());
    result.add(new app.ui.CoreLayoutMapper());
    result.add(new app.ad.binding.AdBinderMapper());
    result.add(new app.listener.impl.LayoutBinderMapperI());
    result.add(new app.binding.mapper2.LayoutBinderMapper());
    result.add(new app.binding.ViewBinderMapper());
    result.add(new app.ui.binding.layout.AppDataBinderMapper());
    result.add(new app.binding.detail.DetailBinderMapper());
    result.add(new app.ui.binding.layout.AppDataBinderMapper());
    result.add(new app.binding.mapper2.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, since SparseArray.get yields null for absent
    // keys.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for unmapped ids. For example, any layout besides lvp and msw
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be bound, so the call fails rather than
        // return null.
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 94));
      }
      switch(localizedLayoutId) {
        case  PROGRESS_TYPE: {
          // The tag must equal the decoded string exactly. Any other value reaches the
          // IllegalArgumentException below, whose message includes the tag.
          if(Base64DecryptorKt.decodeBase64(new byte[]{}, 195).equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  CONTENT_TYPE: {
          if(NativeStringLoader.decodeString(new byte[]{}, 23).equals(tag)) {
            return new ContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildMessage(new byte[]{}, 232, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the value callers treat as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root layouts are never bound here; a known layout with an untagged first root is an error
    if (views == null || views.length == 0) {
      return null;
    }
    if(layoutTypes.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 135));
      }
    }
    return null;
  }

  public static class LayoutIds {
    private LayoutIds() {}

    /**
     * Keys are tag strings and values are layout ids. getLayoutId reads this table.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
      final int size = 2;
      layoutIds = new HashMap<String, Integer>(size);
      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 234), com.yyy.zngjlxc.R.layout.lvp);
      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 183), com.yyy.zngjlxc.R.layout.msw);
    }
  }

  public static class BrIdNames {
    private BrIdNames() {}

    /**
     * Indexes 0 to 3 are the only ids convertBrIdToString can name.
     */
    public static final SparseArray<String> brIdNames;

    static {
      final int size = 4;
      brIdNames = new SparseArray<String>(size);
      brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 94));
      brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{}, 72));
      brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 71));
      brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 149));
    }
  }

}
