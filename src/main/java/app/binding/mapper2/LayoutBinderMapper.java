/*
 * Data-binding mapper that turns three layout resource ids into OneBinding, TwoBinding or
 * ThreeBinding. It first checks that the root view's tag equals a string returned by a decoding
 * helper. collectDependencies lists nine other mappers for the library to consult on other
 * layouts. Two nested static tables serve the reverse lookups: tag name to layout id, and BR id to
 * name. Every error message is built from decoded strings.
 */
package app.binding.mapper2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.binding.AdBinderMapper;
import app.binding.mapper2.layout.OneBinding;
import app.binding.mapper2.layout.ThreeBinding;
import app.binding.mapper2.layout.TwoBinding;
import app.core.base.CoreDataBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.databinding.AppDataBinderMapper;
import app.databinding.generated.BindingMapper;
import app.ui.CoreLayoutMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.util.text.builder.StringBuilderUtil;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ID_ONE = 1;

  private static final int LAYOUT_ID_TWO = 2;

  private static final int LAYOUT_ID_THREE = 3;

  // Maps layout resource ids to the internal ids handled in getDataBinder
  private static final SparseIntArray internalLayoutIds = new SparseIntArray(3);

  static {
    internalLayoutIds.put(R.layout.n6t, LAYOUT_ID_ONE);
    internalLayoutIds.put(R.layout.abx, LAYOUT_ID_TWO);
    internalLayoutIds.put(R.layout.zxx, LAYOUT_ID_THREE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());

    // Fully qualified because it shares this class's simple name.
    result.add(new app.databinding.layout2.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.n6t gives 1 and reaches the OneBinding case; an unknown layout gives 0
    // and reaches return null.
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 254));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ONE: {
          // The tag must equal the expected string exactly; equals is called on the decoded
          // string, so a non-string tag simply fails the check.
          if(Base64DecryptorKt.decodeBase64(new byte[] {}, 45).equals(tag)) {
            return new OneBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          // A wrong tag throws IllegalArgumentException whose message includes the actual tag.
          throw new IllegalArgumentException(StringBuilderUtil.buildTagMessage(new byte[] {}, 95, sb, tag));
        }
        case  LAYOUT_ID_TWO: {
          if(NativeStringLoader.decodeString(new byte[] {}, 207).equals(tag)) {
            return new TwoBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          // Same check as above, but the expected string comes from NativeStringLoader and the
          // message from composeTagMessage.
          throw new IllegalArgumentException(StringBuilderUtil.composeTagMessage(new byte[] {}, 112, sb, tag));
        }
        case  LAYOUT_ID_THREE: {
          if(Base64DecryptorKt.decodeBase64(new byte[] {}, 145).equals(tag)) {
            return new ThreeBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          throw new IllegalArgumentException(StringBuilderUtil.buildTagMessage(new byte[] {}, 140, sb, tag));
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty view array has no root to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = internalLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for the three handled layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[] {}, 52));
      }
    }
    // Every path that does not throw returns null, so no multi-root binding is ever built here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Unknown names map to 0, the same result as a null tag.
    Integer layoutId = LayoutIdMap.layoutIdsByName.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for an id that is not among 0 to 3.
    return BrIdMap.brNames.get(id);
  }

  public static class LayoutIdMap {
    /**
     * Reverse of internalLayoutIds' keys: layout name string to resource id, with 3 entries.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[] {}, 18), R.layout.n6t);
      layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[] {}, 226), R.layout.abx);
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[] {}, 141), R.layout.zxx);
    }

    private LayoutIdMap() {}
  }
  public static class BrIdMap {
    /**
     * BR ids 0 to 3 mapped to their variable names.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, NativeStringLoader.decodeString(new byte[] {}, 153));
      brNames.put(1, Base64DecryptorKt.decodeBase64(new byte[] {}, 30));
      brNames.put(2, NativeStringLoader.decodeString(new byte[] {}, 159));
      brNames.put(3, Base64DecryptorKt.decodeBase64(new byte[] {}, 25));
    }

    private BrIdMap() {}
  }
}
