/*
 * Acts as a data binding mapper that resolves no layouts itself. Its layout-id table and tag map
 * are empty and nothing here fills them, so both getDataBinder overloads return null and
 * getLayoutId returns 0. convertBrIdToString reads a six-entry table built once in a static block.
 * collectDependencies supplies 14 other mappers, which the data binding library merges so that
 * layouts owned by those modules can still be bound.
 */
package app.databinding.feature;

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

import app.ad.binding.AdBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.databinding.AppDataBinderMapper;
import app.core.ads.nativead.LayoutBinderMapper;
import app.listener.impl.ListenerBinderMapper;
import app.core.routing.module.RoutingBinderMapper;
import app.core.util.binding.UtilBinderMapper;
import app.binding.ViewBinderMapper;
import app.core.layout.LayoutBinderMapperD;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.module.binding.feature.primary.FeatureBinderMapperA;
import app.module.binding.feature.secondary.FeatureBinderMapperB;

/**
 * Data binder mapper without layouts of its own; bindings come from its dependencies.
 */
public class FeatureDataBinderMapper extends DataBinderMapper {
    /**
     * Created with capacity 0 and never written, so get returns the SparseIntArray default of 0
     * for any layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public FeatureDataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The lookup test comes first and short-circuits, so view.getTag() is not called while the
        // lookup yields 0. In that case even a null view returns null instead of throwing.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[0], 77));
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Checks null and empty before reading view[0], so an empty array returns null. Only the
        // first view's tag is examined.
        if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[0], 27));
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // A null tag gets the same 0 as a tag missing from the map.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = FeatureDataBinderMapper.InnerLayoutIdLookup.sKeys.get(tag);
            // Guards the unboxing. HashMap.get returns null for an absent tag, and unboxing that
            // null directly would throw NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0 to 5.
        return FeatureDataBinderMapper.InnerBrLookup.sKeys.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(14);
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapperD());
        result.add(new AdBinderMapper());
        result.add(new FeatureBinderMapperA());
        result.add(new FeatureBinderMapperB());
        result.add(new ContainerDataBinderMapper());
        result.add(new ListenerBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new RoutingBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new UtilBinderMapper());
        // Fully qualified because the simple names LayoutBinderMapper and AppDataBinderMapper
        // already refer to imported classes from other packages.
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.ui.binding.layout.AppDataBinderMapper());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray(6);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, NativeStringLoader.decodeString(new byte[0], 227));
            sKeys.put(1, Base64DecryptorKt.decodeBase64(new byte[0], 191));
            sKeys.put(2, NativeStringLoader.decodeString(new byte[0], 62));
            sKeys.put(3, NativeStringLoader.decodeString(new byte[0], 119));
            sKeys.put(4, Base64DecryptorKt.decodeBase64(new byte[0], 51));
            // Keys 3 and 5 are filled by identical calls with the same arguments.
            sKeys.put(5, NativeStringLoader.decodeString(new byte[0], 119));
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * No code here adds entries, so lookups through getLayoutId always miss.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap(0);

        private InnerLayoutIdLookup() {
        }
    }
}
