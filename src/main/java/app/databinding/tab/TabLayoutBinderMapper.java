/*
 * Resolves two tab layouts to their generated binding classes. A static table turns each layout
 * resource id into a local code, 1 or 2. For a single root view, getDataBinder uses that code to
 * pick the expected tag, and it builds TabLayoutOneBinding or TabLayoutTwoBinding only when the
 * view's tag matches. getLayoutId goes the other way, from a tag string to a layout resource id,
 * convertBrIdToString names four variable ids, and collectDependencies lists the other mappers,
 * including MainLayoutBinderMapper.
 */
package app.databinding.tab;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;
import app.crypto.StringDecoder;
import app.text.TextBuilder;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.layout.LayoutBinderMapperD;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.ad.binding.AdBinderMapper;
import app.databinding.generated.BindingMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.core.ads.nativead.LayoutBinderMapper;
import app.binding.ViewBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.jsbridge.MainDataBinderMapper;
import app.feature.main.pages.offline.core.OfflineBinderMapper;
import app.databinding.main.MainLayoutBinderMapper;
import app.databinding.screen.ScreenDataBinderMapper;
import app.feature.web.guide.pages.tab.binding.TabLayoutOneBinding;
import app.feature.web.guide.pages.tab.binding.TabLayoutTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabLayoutBinderMapper extends DataBinderMapper {

  /**
   * Local codes must be nonzero, since layoutCodes returns 0 for any id it does not hold.
   */
  private static final int LAYOUT_ONE = 1;

  private static final int LAYOUT_TWO = 2;

  /**
   * Filled by the static block below before any method can run, sized for its two entries.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.kge, LAYOUT_ONE);
    layoutCodes.put(R.layout.v99, LAYOUT_TWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.kge gives 1 and takes the first case, while any unregistered id gives
    // 0 and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched to a binding, so this
        // is an error rather than a null result.
        throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{},114));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONE: {
          // The decoded expected value must equal the tag exactly. Because equals is called on the
          // decoded string, a tag of any other type simply fails to match rather than throwing.
          if(NativeStringLoader.decodeString(new byte[]{},123).equals(tag)) {
            return new TabLayoutOneBinding(bindingComponent, view);
          }
          // The found tag is passed to buildMessage with a fresh StringBuilder, so the message can
          // include the value that did not match.
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 89, new StringBuilder(), tag));
        }
        case  LAYOUT_TWO: {
          if(NativeStringLoader.decodeString(new byte[]{},255).equals(tag)) {
            return new TabLayoutTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.buildMessage(new byte[]{}, 143, new StringBuilder(), tag));
        }
      }
    }
    // A positive code always returns or throws inside the switch, so only unregistered layouts
    // reach this line.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no root view, so null is returned before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Unlike the single-view method, a known layout here only has its tag checked and no binding
    // is built, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},153));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // Unknown tags miss the map, and the null is turned into 0 before unboxing.
    Integer tmpVal = TabLayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry yield null from SparseArray.get.
    return TabBrIdNames.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 fits the entries below, one more than MainLayoutBinderMapper lists,
    // because that mapper is included here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new LayoutBinderMapperD());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new LayoutBinderMapperI());
    result.add(new LayoutBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new DetailBinderMapper());
    result.add(new MainDataBinderMapper());
    result.add(new OfflineBinderMapper());
    result.add(new MainLayoutBinderMapper());
    result.add(new ScreenDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.databinding.AppDataBinderMapper());
    result.add(new app.feature.extra.primary.LayoutBinderMapperP());
    result.add(new app.feature.extra.secondary.LayoutBinderMapperQ());
    result.add(new app.binding.mapper2.LayoutBinderMapper());
    return result;
  }

  public static class TabLayoutIdMap {

    /**
     * Maps each decoded tag to one of the two layouts registered in layoutCodes, so getLayoutId
     * can answer for either layout.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{},254), R.layout.kge);
      layoutIds.put(NativeStringLoader.decodeString(new byte[]{},92), R.layout.v99);
    }

    private TabLayoutIdMap() {
    }
  }

  public static class TabBrIdNames {

    /**
     * Four variable names, filled once when this holder class is first used.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{},192));
      brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{},48));
      brIdNames.put(2, StringDecoder.decode(new byte[]{},9));
      brIdNames.put(3, StringDecoder.decode(new byte[]{},219));
    }

    private TabBrIdNames() {
    }
  }
}
