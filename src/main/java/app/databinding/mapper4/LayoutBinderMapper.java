/*
 * Resolves data-binding objects for six layout resources. getDataBinder looks up the layout id in
 * layoutIds to get an index from 1 to 6, checks the root view's tag against an expected string and
 * constructs the matching binding class; ids not in the table yield null. collectDependencies
 * lists the further mappers the framework consults, getLayoutId turns a tag back into a layout id
 * through LayoutIdLookup, and convertBrIdToString reads names from BrIdLookup. The static tables
 * are filled once when each class loads.
 */
package app.databinding.mapper4;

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

import app.crypto.Base64DecryptorKt;
import app.databinding.AppDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.databinding.generated.BindingMapper;
import app.ad.binding.AdBinderMapper;
import app.text.TextBuilder;
import app.ui.CoreLayoutMapper;
import app.ui.binding5.BannerAgent;
import app.ui.binding5.LayoutBinding2;
import app.ui.binding5.LayoutBinding3;
import app.ui.binding5.LayoutBinding4;
import app.ui.binding5.LayoutBinding5;
import app.ui.binding5.LayoutBinding6;

public class LayoutBinderMapper extends DataBinderMapper {
  // Maps layout resource ids to the binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
      // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
      // to mean "not one of these layouts".
      layoutIds.put(R.layout.f36, 1);
      layoutIds.put(R.layout.j7i, 2);
      layoutIds.put(R.layout.bn_, 3);
      layoutIds.put(R.layout.b2f, 4);
      layoutIds.put(R.layout.tm6, 5);
      layoutIds.put(R.layout.x3y, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and each call builds fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new ActivityBinderMapper());
    result.add(new FragmentBinderMapper());
    result.add(new CoreLayoutMapper());
    result.add(new AdBinderMapper());
    result.add(new BindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new app.databinding.layout2.LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bn_ gives 3 and leads to LayoutBinding3, while an id missing from the
    // table gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a null tag throws RuntimeException for any of the
      // six layouts instead of the per-case IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 223));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only a tag equal to the expected string builds BannerAgent; any other tag throws with
          // a message that describeTagMismatch builds around the actual tag.
          if (NativeStringLoader.decodeString(new byte[]{}, 88).equals(tag)) {
            return new BannerAgent(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatch(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  2: {
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 66).equals(tag)) {
            return new LayoutBinding2(component, view);
          }
          // Cases 2 to 6 repeat this pattern and differ only in the decoder used for the expected
          // tag, the helper that builds the message, and the binding class.
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatchWith(new byte[]{}, 147, new StringBuilder(), tag));
        }
        case  3: {
          if (NativeStringLoader.decodeString(new byte[]{}, 130).equals(tag)) {
            return new LayoutBinding3(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatch(new byte[]{}, 237, new StringBuilder(), tag));
        }
        case  4: {
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 229).equals(tag)) {
            return new LayoutBinding4(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatchWith(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  5: {
          if (NativeStringLoader.decodeString(new byte[]{}, 146).equals(tag)) {
            return new LayoutBinding5(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatchWith(new byte[]{}, 88, new StringBuilder(), tag));
        }
        case  6: {
          if (Base64DecryptorKt.decodeBase64(new byte[]{}, 138).equals(tag)) {
            return new LayoutBinding6(component, view);
          }
          throw new IllegalArgumentException(TextBuilder.StringBuilderUtil.describeTagMismatchWith(new byte[]{}, 39, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids outside layoutIds, since every case in the switch either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a null tag throws, but otherwise
      // this overload still returns null and never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 102));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same result, 0, as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // Checking for null before unboxing avoids a NullPointerException when the tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 return their stored names; any other id returns null from SparseArray.get.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  // Binding variable ids and their names.
  public static class BrIdLookup {
    /**
     * The keys are the ids 0 to 3 that convertBrIdToString looks up.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(4);

    static {
      brIdNames.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 219));
      brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{}, 99));
      brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 224));
      brIdNames.put(3, Base64DecryptorKt.decodeBase64(new byte[]{}, 62));
    }
  }

  // Layout tags and their resource ids.
  public static class LayoutIdLookup {
    /**
     * Each entry pairs a tag string with one of the six layouts keyed in layoutIds, so a non-zero
     * result from getLayoutId is an id that getDataBinder recognises.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(6);

    static {
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[]{}, 96), R.layout.f36);
      layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 15), R.layout.j7i);
      layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 243), R.layout.bn_);
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[]{}, 35), R.layout.b2f);
      layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 126), R.layout.tm6);
      layoutIdsByName.put(NativeStringLoader.decodeString(new byte[]{}, 81), R.layout.x3y);
    }
  }
}
