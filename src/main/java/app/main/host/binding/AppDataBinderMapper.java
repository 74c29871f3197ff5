/*
 * Resolves binding classes for this module's two layouts, rlv and br3, and lists the other mappers
 * consulted for layouts it does not own. getDataBinder converts a layout resource id into a local
 * code through layoutCodes, requires the view to carry a tag, and builds the matching Impl only
 * when the tag equals an expected string, throwing otherwise. Unregistered ids return null so
 * other mappers can answer. getLayoutId and convertBrIdToString read the nested lookup tables,
 * which static initializers fill from decoded strings.
 */
package app.main.host.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.Br3BindingImpl;
import app.databinding.layout.RlvBindingImpl;
import app.crypto.StringDecoder;
import app.text.TextBuilder;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  private static final int rlvCode = 1;
  private static final int br3Code = 2;
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);
  static {
    layoutCodes.put(R.layout.rlv, rlvCode);
    layoutCodes.put(R.layout.br3, br3Code);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 equals the number of mappers added below; they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new app.core.base.CoreDataBinderMapper());
  result.add(new app.ui.CoreLayoutMapper());
  result.add(new app.ad.binding.AdBinderMapper());
  result.add(new app.feature.extension.primary.PrimaryBinderMapper());
  result.add(new app.feature.extension.secondary.SecondaryBinderMapper());
  result.add(new app.library.ui.widget.container.ContainerDataBinderMapper());
  result.add(new app.binding.mapper2.LayoutBinderMapper());
  result.add(new app.binding.mapper2.LayoutBinderMapper());
  result.add(new app.binding.mapper2.LayoutBinderMapper());
  result.add(new app.binding.ViewBinderMapper());
  result.add(new app.databinding.mapper5.FeatureBinderMapper());
  result.add(new app.databinding.extra.ExtraBinderMapper());
  result.add(new app.lib.ui.layout.LayoutBinderMapper());
  result.add(new app.library.data.LibraryBinderMapper());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Trying to find a correct layout version based on layoutId and view tag given.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // SparseIntArray.get yields 0 for a missing key, so unregistered layouts skip to the null
    // return; R.layout.rlv gives 1 and R.layout.br3 gives 2.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as an error rather than an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 145));
      }
      switch(localizedLayoutId) {
        case rlvCode: {
          // The Impl is built only on an exact tag match; any other tag is passed into the
          // exception message builder and an IllegalArgumentException is thrown.
          if(NativeStringLoader.load(new byte[]{}, 217).equals(tag)) {
            return new RlvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case br3Code: {
          // Same check for br3, with its own expected string and message.
          if(NativeStringLoader.load(new byte[]{}, 242).equals(tag)) {
            return new Br3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 220, new StringBuilder(), tag));
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gets the same 0 as a name with no entry.
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    // Unboxes the found resource id, or gives 0 when the name is absent.
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Trying to find a correct layout version based on layoutId and view tags given.
    if (views == null || views.length == 0) {
      // With no views there is no first tag to read.
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked, and neither layout has a multi-view binding, so this
    // overload returns null for every id once the check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 148));
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  public static class LayoutIdLookup {
    /**
     * Maps tag names to layout resource ids; only getLayoutId reads it.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(2);
    static {
      idsByName.put(NativeStringLoader.load(new byte[]{}, 76), R.layout.rlv);
      idsByName.put(NativeStringLoader.load(new byte[]{}, 76), R.layout.br3);
    }
    private LayoutIdLookup() {}
  }
  public static class InnerBrLookup {
    /**
     * Keys 0 to 3 are binding ids and the values are the names returned by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, 20));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, 116));
      sKeys.put(2, NativeStringLoader.load(new byte[]{}, 140));
      sKeys.put(3, NativeStringLoader.load(new byte[]{}, 100));
    }
    private InnerBrLookup() {}
  }
}
