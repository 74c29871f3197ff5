/*
 * Routes data-binding requests for three item layouts to their Impl classes and lists the other
 * mappers the framework should also consult. A layout resource id is first turned into a small
 * local code through localLayoutIds. A code above 0 means the layout is handled here; the root
 * view's tag is then compared with an expected string and the matching Impl is built. The expected
 * tags and the BR names come from decoding helpers at runtime, so the tables are filled when their
 * holder classes load.
 */
package app.binding.layout3;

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

import app.binding.layout.item.ConstraintItemBindingImpl;
import app.binding.layout.item.LinearItemBindingImpl;
import app.binding.layout.item.RecyclerItemBindingImpl;
import app.module.ui.screens.ModuleLayoutBinderMapper;

public class ViewDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout, so 0 has to
   * mean that the layout is not handled here.
   */
  private static final int LAYOUT_CO5 = 1;

  private static final int LAYOUT_Y4T = 2;

  private static final int LAYOUT_DIJ = 3;

  /**
   * Maps a resource id to a local code; for example, R.layout.y4t maps to 2, and getDataBinder's
   * switch sends that to ConstraintItemBindingImpl.
   */
  public static final SparseIntArray localLayoutIds = new SparseIntArray(3);

  static {
    localLayoutIds.put(R.layout.co5, LAYOUT_CO5);
    localLayoutIds.put(R.layout.y4t, LAYOUT_Y4T);
    localLayoutIds.put(R.layout.dij, LAYOUT_DIJ);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new DataBinderMapperImpl());
    result.add(new app.core.base.CoreDataBinderMapper());
    result.add(new app.core.activity.ActivityBinderMapper());
    result.add(new app.core.fragment.FragmentBinderMapper());
    result.add(new app.ui.CoreLayoutMapper());
    result.add(new app.ad.binding.AdBinderMapper());
    result.add(new app.databinding.generated.BindingMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.layouts.registry.LayoutBinderMapper());
    result.add(new ModuleLayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids outside 0 to 3 are absent from brIdNames and yield null.
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown layoutIds read as 0 and reach the final return null, leaving a dependency mapper to
    // answer.
    int localizedLayoutId = localLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A handled layout without a tag cannot be matched, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{},46
        ));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CO5: {
          // Each case accepts one tag value only; any other tag throws IllegalArgumentException
          // with a message built from that tag.
          if(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{},123
          ).equals(tag)) {
            return new LinearItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.buildMismatchMessage(new byte[]{},108, new StringBuilder(),tag
          ));
        }
        // Same check as the case above, but a match builds ConstraintItemBindingImpl.
        case  LAYOUT_Y4T: {
          if(NativeStringLoader.decodeString(new byte[]{},209
          ).equals(tag)) {
            return new ConstraintItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.buildMismatchMessage(new byte[]{},255, new StringBuilder(),tag
          ));
        }
        // Same check again; a match builds RecyclerItemBindingImpl, and a mismatch uses the
        // message builder that adds a prefix.
        case  LAYOUT_DIJ: {
          if(NativeStringLoader.decodeString(new byte[]{},240
          ).equals(tag)) {
            return new RecyclerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.builder.StringBuilderUtil.buildMismatchMessageWithPrefix(new byte[]{},31
          , new StringBuilder(),tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = localLayoutIds.get(layoutId);
    // Only the first view's tag is checked here; no binding is built for multiple root views, so
    // null is returned once the check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{},26
        ));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null, which becomes 0 instead of being unboxed.
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class BrIds {
    /**
     * Holds four names, one for each BR id from 0 to 3.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);
    static {
      brIdNames.put(0, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{},32));
      brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{},225));
      brIdNames.put(2, app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{},68));
      brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{},235));
    }
  }

  public static class LayoutIds {
    /**
     * Maps tag strings back to the same three layout resources that localLayoutIds covers.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);
    static {
      layoutIds.put(NativeStringLoader.decodeString(new byte[]{},161
      ), R.layout.co5);
      layoutIds.put(NativeStringLoader.decodeString(new byte[]{},43
      ), com.yyy.zngjlxc.R.layout.y4t);
      layoutIds.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{},108
      ), com.yyy.zngjlxc.R.layout.dij);
    }
  }
}
