/*
 * Resolves data-binding objects for two layouts. getDataBinder maps a layout resource id to an
 * internal code through LAYOUT_IDS, checks the root view's tag against an expected string, and
 * builds MainTabsBindingImpl or ItemBindingImpl. getLayoutId and convertBrIdToString answer
 * reverse lookups from the static tables in LayoutIds and BrIds, which are filled once when each
 * nested class loads. collectDependencies hands back two further mappers for layouts this one does
 * not know.
 */
package app.ui.binding.layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.layout.impl.ItemBindingImpl;
import app.ui.binding.layout.impl.MainTabsBindingImpl;
import app.ui.common.CommonDataBinderMapper;
import app.crypto.Base64Decryptor;
import app.util.text.builder.StringBuilderUtil;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal codes start at 1 because 0 is what SparseIntArray.get returns for a missing key, and
   * that 0 means an unknown layout.
   */
  private static final int LAYOUT_MAIN_TABS = 1;

  private static final int LAYOUT_ITEM = 2;

  // Maps layout resource ids to the internal layout codes used below.
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.zon, LAYOUT_MAIN_TABS);
    LAYOUT_IDS.put(R.layout.dlq, LAYOUT_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with fresh mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that is not in LAYOUT_IDS yields 0, so the block is skipped and the
    // method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException(Base64Decryptor.decodeBase64(new byte[]{}, 6));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAIN_TABS: {
          if(Base64Decryptor.decodeBase64(new byte[]{}, 155).equals(tag)) {
            return new MainTabsBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected string; the message is
          // built with the actual tag.
          throw new IllegalArgumentException(StringBuilderUtil.buildTagMessage(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEM: {
          if(Base64Decryptor.decodeBase64(new byte[]{}, 193).equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.buildLayoutTagMessage(new byte[]{}, 243, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decryptor.decodeBase64(new byte[]{}, 203));
      }
    }
    // No binding is ever built from a view array: a known layout only has its first view's tag
    // checked, so unless that throws, the result is null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null name and an unknown name both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4, since SparseArray.get gives null for a missing key.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIds {
    private BrIds() {
    }

    public static final SparseArray<String> brIdNames = new SparseArray<>(5);
    static {
      brIdNames.put(0, Base64Decryptor.decodeBase64(new byte[]{}, 88));
      brIdNames.put(1, Base64Decryptor.decodeBase64(new byte[]{}, 166));
      brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 144));
      brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 208));
      brIdNames.put(4, Base64Decryptor.decodeBase64(new byte[]{}, 175));
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(2);

    static {
      layoutIdsByName.put(Base64Decryptor.decodeBase64(new byte[]{}, 76), R.layout.zon);
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[]{}, 200), R.layout.dlq);
    }

    private LayoutIds() {
    }
  }
}
