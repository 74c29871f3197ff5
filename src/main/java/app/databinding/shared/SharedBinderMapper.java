/*
 * Routes Android data-binding lookups for three layouts to their generated binding classes, and
 * leaves every other layout to the mappers returned by collectDependencies. getDataBinder first
 * turns a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected string for that index before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a resource id through LayoutIds,
 * and convertBrIdToString reads BrIdStrings; static initializers fill these tables once.
 */
package app.databinding.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.binding.AdBinderMapper;
import app.databinding.AppDataBinderMapper;
import app.common.ui.layout.CommonBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.databinding.shared.binding.PrimarySharedBindingImpl;
import app.databinding.shared.binding.SecondarySharedBindingImpl;
import app.databinding.shared.binding.TertiarySharedBindingImpl;
import app.databinding.generated.BindingMapper;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharedBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_PRIMARY = 1;

  private static final int LAYOUT_SECONDARY = 2;

  private static final int LAYOUT_TERTIARY = 3;

  // maps layout resource ids to the local layout indices handled here
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // These are the same three layout resources that LayoutIds maps tags to, so a layout id that
    // getLayoutId returns is also found in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yyy.zngjlxc.R.layout.pps, LAYOUT_PRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yyy.zngjlxc.R.layout.czs, LAYOUT_SECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yyy.zngjlxc.R.layout.ni, LAYOUT_TERTIARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, which cover layouts and variables
    // this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new CommonBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, the only keys that BrIdStrings
    // fills.
    return BrIdStrings.brStrings.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.czs yields 2 and reaches the LAYOUT_SECONDARY case, while a layout id not
    // in the table yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout must carry a tag on its root view, because the tag decides which binding
      // class is built.
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 230));
      }
      switch(localizedLayoutId) {
        case LAYOUT_PRIMARY: {
          // Only an exact equals match builds the binding; any other tag throws
          // IllegalArgumentException with a message built from a fresh StringBuilder and the
          // offending tag.
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 140).equals(tag)) {
            return new PrimarySharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.decodeAndConcat(new byte[]{}, 182, new StringBuilder(), tag));
        }
        case  LAYOUT_SECONDARY: {
          if (NativeStringLoader.decodeString(new byte[]{}, 6).equals(tag)) {
            return new SecondarySharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.decodeAndConcat(new byte[]{}, 240, new StringBuilder(), tag));
        }
        case  LAYOUT_TERTIARY: {
          if (NativeStringLoader.decodeString(new byte[]{}, 74).equals(tag)) {
            return new TertiarySharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.decodeAndAppend(new byte[]{}, 68, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers read 0 as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload never returns a binding: for a listed layout it only requires a tag on the
    // first view, and every path ends in null or an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 169));
      }
    }
    return null;
  }

  public static class BrIdStrings {
    /**
     * Keys 0 to 3 are the only variable ids this mapper can turn into names.
     */
    public static final SparseArray<String> brStrings = new SparseArray<String>(4);
    static {
      brStrings.put(0, NativeStringLoader.decodeString(new byte[]{}, 248));
      brStrings.put(1, NativeStringLoader.decodeString(new byte[]{}, 234));
      brStrings.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 22));
      brStrings.put(3, NativeStringLoader.decodeString(new byte[]{}, 45));
    }

    private BrIdStrings() {}
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);
    static {
      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 9), com.yyy.zngjlxc.R.layout.pps);
      layoutIds.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 253), com.yyy.zngjlxc.R.layout.czs);
      layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 251), com.yyy.zngjlxc.R.layout.ni);
    }

    private LayoutIds() {}
  }
}
