/*
 * Acts as a data-binding mapper that creates no bindings itself: it lists three other mappers as
 * dependencies and answers id and tag lookups from static tables. tagLayouts and TypeIds.ids are
 * created empty, so both getDataBinder overloads fall through to null and getLayoutId returns 0
 * for any tag, leaving the binding work to the collected dependencies.
 */
package app.binding.mapper3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.Base64DecryptorKt;

public class AdSource extends DataBinderMapper {

  /**
   * Maps a global layout id to a local one; SparseIntArray.get returns 0 for a missing key, and
   * the binder methods treat 0 as not handled.
   */
  private static final SparseIntArray tagLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.layouts.LayoutBinderMapper());
    result.add(new app.databinding.layout2.LayoutBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are registered, so any other id gives null, which is what SparseArray.get
    // returns for a missing key.
    return TagNames.names.get(localId);
  }

  public static class TagNames  {
    public static final SparseArray<String> names = new SparseArray(4);
    static {
      names.put(0, NativeStringLoader.decodeString((new byte[] {}), 139));
      names.put(1, Base64DecryptorKt.decodeBase64((new byte[] {}), 180));
      names.put(2, Base64DecryptorKt.decodeBase64((new byte[] {}), 209));
      names.put(3, NativeStringLoader.decodeString((new byte[] {}), 90));
    }
    private TagNames() {}
    
  }

  public static class TypeIds  {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
    private TypeIds() {}
    
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(NativeStringLoader.decodeString((new byte[] {}), 163));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and empty checks come first because views[0] is read below and would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64((new byte[] {}), 97));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TypeIds.ids.get(tag);
    // Unboxes the map value; a tag that is not in the map gives 0, the same answer as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

}
