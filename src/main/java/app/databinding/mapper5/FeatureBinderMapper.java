/*
 * Supplies a mapper that owns no layouts, because viewTypeLayouts and LayoutIds get no entries in
 * this class. Its getDataBinder methods therefore fall through to null or throw only when a tag is
 * missing, and getLayoutId returns 0 for any tag. What it adds is the same nine-mapper dependency
 * list as the other mappers and four BR id names.
 */
package app.databinding.mapper5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.StringDecoder;
import app.databinding.AppDataBinderMapper;
import app.databinding.generated.BindingMapper;
import app.databinding.layout2.LayoutBinderMapper;
import app.ui.CoreLayoutMapper;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.ad.binding.AdBinderMapper;

public class FeatureBinderMapper extends DataBinderMapper {
    /**
     * With capacity 0 and nothing put here, get returns 0 for every layout id.
     */
    public static final SparseIntArray viewTypeLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers are added in a fixed order, and 9 is the exact count.
        ArrayList<DataBinderMapper> list = new ArrayList<>(9);
        list.add(new DataBinderMapperImpl());
        list.add(new CoreDataBinderMapper());
        list.add(new ActivityBinderMapper());
        list.add(new FragmentBinderMapper());
        list.add(new CoreLayoutMapper());
        list.add(new AdBinderMapper());
        list.add(new BindingMapper());
        list.add(new AppDataBinderMapper());
        list.add(new LayoutBinderMapper());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Ids outside 0 to 3 come back as null.
        return BrIdNames.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // While viewTypeLayouts is empty, the first test fails and null is returned. The tag check
        // matters only if an entry is added.
        if (viewTypeLayouts.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decodeBase64(new byte[]{}, 123));
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIds.layoutIds.get(tag);
            // A missing key unboxes nothing and yields 0.
            return layoutId != null ? layoutId : 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come before views[0] so that an empty array never throws an
        // index error.
        if (views != null && views.length != 0 && viewTypeLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 96));
        }
        return null;
    }

    public static class LayoutIds {
        /**
         * Left empty, so every lookup in getLayoutId misses.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdNames {
        /**
         * Four names for BR ids 0 through 3, each filled once when the class loads.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 7));
            brIdNames.put(1, NativeStringLoader.decodeString(new byte[]{}, 115));
            brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 4));
            brIdNames.put(3, StringDecoder.decodeBase64(new byte[]{}, 5));
        }
    }
}
