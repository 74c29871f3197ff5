/*
 * Maps data-binding lookups from layout resource ids to binding classes for the layouts oie and
 * n7d, and supplies the other mappers to consult through collectDependencies. getDataBinder turns
 * a resource id into a local constant through layoutIds and requires the root view to carry a
 * non-null tag. It builds a binding only when that tag equals the expected decoded string, and
 * throws otherwise. getLayoutId and convertBrIdToString answer from name tables in the nested
 * LayoutIds and BrIds classes, which static initializers fill once.
 */
package app.databinding6;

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

import app.ad.binding.AdBinderMapper;
import app.binding.base.BaseDataBinderMapper;
import app.util.text.builder.StringBuilderUtil;
import app.crypto.Base64DecryptorKt;
import app.databinding9.AppDataBinderMapper;
import app.binding.ViewBinderMapper;
import app.databinding.bindings.GradientBackgroundBinding;
import app.databinding.bindings.LoadingBindingImpl;
import app.main.feature.mapper.FeatureBinderMapperF;
import app.core.ads.nativead.LayoutBinderMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.library.ui.widget.container.ContainerDataBinderMapper;
import app.module.binding.feature.primary.FeatureBinderMapperA;
import app.module.binding.feature.secondary.FeatureBinderMapperB;

public class AppBinderMapper extends DataBinderMapper {
    /**
     * Local constants must be positive, because SparseIntArray.get returns 0 for an unmapped id,
     * and getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_CONTENT = 2;

    private static final int LAYOUT_LOADING = 1;

    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.oie, LAYOUT_LOADING);
        layoutIds.put(R.layout.n7d, LAYOUT_CONTENT);
    }
    /**
     * Builds a new list on each call, and the capacity of 12 matches the twelve add calls. The
     * mappers are independent instances with no shared state set here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        result.add(new DataBinderMapperImpl());
        result.add(new AdBinderMapper());
        result.add(new FeatureBinderMapperA());
        result.add(new FeatureBinderMapperB());
        result.add(new ContainerDataBinderMapper());
        result.add(new BaseDataBinderMapper());
        result.add(new LayoutBinderMapperI());
        result.add(new LayoutBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new FeatureBinderMapperF());
        result.add(new app.lib.ui.layout.LayoutBinderMapper());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // For an id absent from brIdNames this returns null, since SparseArray.get has no default
        // value.
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // For R.layout.oie this yields 1 and selects the LoadingBindingImpl branch. A layout
        // outside the table yields 0, skips the whole block and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root lacks a tag is rejected here, before any tag comparison.
            if(tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 50));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LOADING: {
                    // Only an exact match with the tag builds the binding. On a mismatch the tag
                    // is passed into the message of the IllegalArgumentException.
                    if(NativeStringLoader.decodeString(new byte[]{}, 213).equals(tag)) {
                        return new LoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.decodeWithBuilder(new byte[]{}, 112, new StringBuilder(), tag));
                }
                case  LAYOUT_CONTENT: {
                    if(Base64DecryptorKt.decodeBase64(new byte[]{}, 87).equals(tag)) {
                        // For n7d this branch constructs a GradientBackgroundBinding, not a
                        // ContentBinding.
                        return new GradientBackgroundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.decodeWithBuilder(new byte[]{}, 57, new StringBuilder(), tag));
                }
            }
        }
        // A null result tells the caller that this mapper has no binding for the given layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown name both return 0, the value that means no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        // The null check comes before unboxing, so a missing key cannot cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array has no first view to read a tag from, so the method returns null
        // at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is checked. For a known layout a missing tag throws; otherwise the
            // method returns null, since no binding here is built from multiple roots.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 12));
            }
        }
        return null;
    }

    public static class LayoutIds {
        /**
         * Keys are layout names and values are resource ids; the capacity of 2 matches the two
         * entries.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(2);

        static {
            layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 255), R.layout.oie);
            layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 228), R.layout.n7d);
        }

        private LayoutIds() {
        }
    }

    public static class BrIds {
        /**
         * Keys 0 to 3 are the variable ids that convertBrIdToString can name; any other id returns
         * null.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

        static {
            brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 74));
            brIdNames.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 181));
            brIdNames.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 250));
            brIdNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 107));
        }

        /**
         * The class holds only the static table, and the private constructor blocks instances.
         */
        private BrIds() {
        }
    }
}
