/*
 * Maps five layout resources to their generated binding classes for the data binding framework.
 * The static layoutIdMap turns a resource id into a local code from 1 to 5, and getDataBinder uses
 * that code to pick a binding class after checking that the root view's tag equals the string
 * expected for that layout. LayoutIdMap supplies the reverse lookup from tag string to resource
 * id, and BrIdNames turns binding ids back into names. Unknown layouts yield null or 0, leaving
 * them to other mappers such as the one returned by collectDependencies.
 */
package app.databinding.layouts;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.text.builder.StringBuilderUtil;
import app.crypto.Base64DecryptorKt;
import app.databinding.layouts.bindings.FooterBinding;
import app.databinding.layouts.bindings.HeaderBinding;
import app.databinding.layouts.bindings.ListItemBinding;
import app.databinding.layouts.bindings.SettingsItemBinding;
import app.databinding.layouts.bindings.ToolbarBinding;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local codes must be non-zero, because getDataBinder treats the 0 that SparseIntArray returns
   * for missing keys as an unknown layout.
   */
  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_1 = 1;

  private static final int LAYOUT_4 = 4;

  /**
   * The initial capacity matches the five entries put in the static block below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(5);

  static {
    layoutIdMap.put(R.layout.e11, LAYOUT_1);
    layoutIdMap.put(R.layout.uro, LAYOUT_2);
    layoutIdMap.put(R.layout.dz1, LAYOUT_3);
    layoutIdMap.put(R.layout.j_h, LAYOUT_4);
    layoutIdMap.put(R.layout.ni8, LAYOUT_5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(){
    // Lists the base adapters mapper as a dependency, so its layouts and ids are available
    // alongside these.
    return new ArrayList<DataBinderMapper>(Arrays.asList(new DataBinderMapperImpl()));
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single registered key 0.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
                                                 int layoutId) {
    // Yields 0 when layoutId is not one of the five registered resources, which skips the switch
    // and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 163));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_1: {
          // Each case accepts exactly one tag string, and any other tag throws
          // IllegalArgumentException with a message that StringBuilderUtil builds from that tag.
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 56).equals(tag)) {
            return new ToolbarBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.formatMismatch(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case  LAYOUT_2: {
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 0).equals(tag)) {
            return new FooterBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.formatMismatchAt(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case  LAYOUT_3: {
          if (NativeStringLoader.decodeString(new byte[]{}, 67).equals(tag)) {
            return new ListItemBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.formatMismatchAt(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_4: {
          if (NativeStringLoader.decodeString(new byte[]{}, 225).equals(tag)) {
            return new HeaderBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.formatMismatch(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  LAYOUT_5: {
          if (NativeStringLoader.decodeString(new byte[]{}, 159).equals(tag)) {
            return new SettingsItemBinding(dataBindingComponent, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.formatMismatchAt(new byte[]{}, 89, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutBinderMapper.LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
                                                    View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path that does not throw returns null, so
      // no binding is ever built from a view array here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 221));
      }
    }
    return null;
  }

  public static class BrIdNames {
    /**
     * Capacity 1 matches the single entry at key 0.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {      brIdNames.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 235));    }

    private BrIdNames() {
    }
  }

  public static class LayoutIdMap {

    /**
     * Keys are tag strings, and the values are the same five resource ids registered in
     * layoutIdMap, so getLayoutId and getDataBinder refer to the same layouts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);
    static {      layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 162), R.layout.e11);      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 72), R.layout.uro);      layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 122), R.layout.dz1);      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 139), R.layout.j_h);      layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 179), R.layout.ni8);    }

    private LayoutIdMap() {
    }
  }
}
