/*
 * Serves as a data binding mapper with no layouts of its own. The layout-id and tag tables are
 * empty, so binding requests return null and tag lookups return 0. Its only real data are six BR
 * names, filled once in a static block for convertBrIdToString, and a list of 13 dependency
 * mappers, including core and media ones. The data binding library merges these to bind layouts
 * from those modules.
 */
package app.databinding.library;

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
import app.binding.core.CoreBinderMapper;
import app.databinding.AppDataBinderMapper;
import app.core.ads.nativead.LayoutBinderMapper;
import app.feature.media.core.MediaBinderMapper;
import app.core.routing.module.RoutingBinderMapper;
import app.binding.ViewBinderMapper;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.module.binding.feature.primary.FeatureBinderMapperA;
import app.module.binding.feature.secondary.FeatureBinderMapperB;

/**
 * Data binder mapper without layouts of its own; bindings come from its dependencies.
 */
public class LibraryDataBinderMapper extends DataBinderMapper {
    /**
     * Empty and never written. SparseIntArray.get answers 0 for missing keys, so both
     * getDataBinder overloads fall through to return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public LibraryDataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // If a layout mapped to a positive id, a view without a tag would raise a RuntimeException
        // instead of yielding null. getTag is only called once the lookup is positive.
        if (localizedLayoutId > 0 && view.getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[0], 14));
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Conditions run left to right, so a null or empty array stops before view[0] is read.
        if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[0], 93));
        }
        return null;
    }

    public int getLayoutId(String tag) {
        // Returns 0 for null rather than passing it to HashMap.get. 0 is also the answer for any
        // unknown tag.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LibraryDataBinderMapper.InnerLayoutIdLookup.sKeys.get(tag);
            // The null check keeps an absent tag from unboxing into a NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int id) {
        // Yields null for ids outside 0 to 5.
        return LibraryDataBinderMapper.InnerBrLookup.sKeys.get(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        // Sized to the 13 mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new DataBinderMapperImpl());
        result.add(new AdBinderMapper());
        result.add(new FeatureBinderMapperA());
        result.add(new FeatureBinderMapperB());
        result.add(new ContainerDataBinderMapper());
        result.add(new LayoutBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new RoutingBinderMapper());
        result.add(new CoreBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new MediaBinderMapper());
        // Qualified names avoid clashing with the imported LayoutBinderMapper and
        // AppDataBinderMapper.
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.ui.binding.layout.AppDataBinderMapper());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Capacity 6 matches keys 0 through 5, which the static block puts. No code here changes
         * the entries afterwards.
         */
        public static final SparseArray<String> sKeys = new SparseArray(6);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, NativeStringLoader.decodeString(new byte[0], 10));
            sKeys.put(1, Base64DecryptorKt.decodeBase64(new byte[0], 24));
            sKeys.put(2, NativeStringLoader.decodeString(new byte[0], 161));
            sKeys.put(3, Base64DecryptorKt.decodeBase64(new byte[0], 212));
            sKeys.put(4, Base64DecryptorKt.decodeBase64(new byte[0], 39));
            sKeys.put(5, NativeStringLoader.decodeString(new byte[0], 72));
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap(0);

        private InnerLayoutIdLookup() {
        }
    }
}
