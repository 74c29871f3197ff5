/*
 * Answers data-binding lookups from static tables. Layout ids and tags resolve through two tables,
 * binding-resource ids through a table filled in a static block, and collectDependencies hands the
 * framework nine more mappers to consult. Both getDataBinder overloads convert the layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP and check a view tag only for a positive result; every path
 * that does not throw returns null.
 */
package app.databinding.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import app.crypto.Base64DecryptorKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Zero serves both as the not-found layout id and as the initial capacity of both lookup
     * tables.
     */
    private static final int LAYOUT = 0;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT);
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unlisted layoutId skips the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > LAYOUT) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decode(new byte[]{}, 8));
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before the lookup, so index 0 below exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > LAYOUT) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decode(new byte[]{}, 187));
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag missing from the map both give 0. The map is created empty, so
        // until other code adds entries every tag maps to 0.
        if(tag == null) {
            return LAYOUT;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? LAYOUT : tmpVal;
    }
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, such as 4.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of new mapper instances on every call; the capacity of 9 matches the
        // nine entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new app.core.base.CoreDataBinderMapper());
        result.add(new app.core.activity.ActivityBinderMapper());
        result.add(new app.core.fragment.FragmentBinderMapper());
        result.add(new app.ui.CoreLayoutMapper());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new app.module.binding.feature.primary.FeatureBinderMapperA());
        result.add(new app.library.ui.widget.container.ContainerDataBinderMapper());
        result.add(new app.databinding.layout2.LayoutBinderMapper());
        return result;
    }
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, Base64DecryptorKt.decrypt(new byte[]{}, 35));
            sKeys.put(1, NativeStringLoader.decode(new byte[]{}, 130));
            sKeys.put(2, NativeStringLoader.decode(new byte[]{}, 21));
            sKeys.put(3, NativeStringLoader.decode(new byte[]{}, 6));
        }
    }
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(LAYOUT);
    }
}
