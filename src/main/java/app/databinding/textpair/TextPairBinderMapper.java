/*
 * Connects one layout, R.layout.bwj, to TextPairBindingImpl for Android data binding, and leaves
 * other layouts to the fourteen mappers from collectDependencies. getDataBinder turns the layout
 * resource id into local index 1 through INTERNAL_LAYOUT_ID_LOOKUP. It requires a non-null root
 * tag and builds the binding only when that tag equals the expected string. getLayoutId and
 * convertBrIdToString read the static LayoutIds and BrIdStrings tables, which are filled once when
 * their classes load.
 */
package app.databinding.textpair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.binding.AdBinderMapper;
import app.common.ui.layout.CommonBinderMapper;
import app.feature.widget.WidgetBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.ui.CoreLayoutMapper;
import app.binding.detail.DetailBinderMapper;
import app.databinding.mapper5.FeatureBinderMapper;
import app.databinding.layouts.LayoutBinderMapper;
import app.databinding.textpair.binding.TextPairBindingImpl;
import app.binding.ViewBinderMapper;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.feature.module.binding.primary.PrimaryFeatureBinderMapper;
import app.feature.module.binding.secondary.SecondaryFeatureBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TextPairBinderMapper extends DataBinderMapper {
  /**
   * The index is 1 rather than 0 because SparseIntArray.get returns 0 when the key is missing.
   */
  private static final int LAYOUT_TEXT_PAIR = 1;

  // maps layout resource ids to the local layout indices handled here
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yyy.zngjlxc.R.layout.bwj, LAYOUT_TEXT_PAIR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new PrimaryFeatureBinderMapper());
    result.add(new SecondaryFeatureBinderMapper());
    result.add(new ContainerDataBinderMapper());
    result.add(new LayoutBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new FeatureBinderMapper());
    result.add(new DetailBinderMapper());
    result.add(new CommonBinderMapper());
    result.add(new WidgetBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3.
    return BrIdStrings.brStrings.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bwj yields 1 and enters the switch; any other id yields 0, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 76));
      }
      switch(localizedLayoutId) {
        case LAYOUT_TEXT_PAIR: {
          // Only an exact equals match builds TextPairBindingImpl; any other tag throws
          // IllegalArgumentException with a message built from a fresh StringBuilder and the tag.
          if (NativeStringLoader.decodeString(new byte[]{}, 76).equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.decodeAndAppend(new byte[]{}, 214, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No multi-root binding is built here: after the null or empty check, a listed layout only has
    // its first view's tag checked, and the method then returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 146));
      }
    }
    return null;
  }

  public static class BrIdStrings {
    public static final SparseArray<String> brStrings = new SparseArray<String>(4);
    static {
      brStrings.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 179));
      brStrings.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 180));
      brStrings.put(2, NativeStringLoader.decodeString(new byte[]{}, 37));
      brStrings.put(3, Base64DecryptorKt.decodeBase64(new byte[]{}, 63));
    }

    private BrIdStrings() {}
  }

  public static class LayoutIds {
    /**
     * A single entry, pointing at the same R.layout.bwj that INTERNAL_LAYOUT_ID_LOOKUP handles.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);
    static {
      layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 40), com.yyy.zngjlxc.R.layout.bwj);
    }

    private LayoutIds() {}
  }
}
