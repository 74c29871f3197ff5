/*
 * Maps two layouts, R.layout.lct and R.layout.n1w, to their generated bindings and lists the other
 * mappers that data binding should consult. getDataBinder turns a resource id into a local code
 * through layoutCodes. It then checks the root view's tag against an expected string and builds
 * LinearLayoutBindingImpl or ConstraintLayoutBindingImpl. Unknown ids give null so another mapper
 * can answer. getLayoutId goes from a tag string back to a resource id via LayoutIds, and
 * convertBrIdToString looks up variable names in BrIdNames. The expected tags and names come from
 * NativeStringLoader and Base64DecryptorKt when the classes load.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.adapter.AdapterBinderMapper;
import app.core.base.BaseBinderMapper;
import app.common.ui.layout.CommonBinderMapper;
import app.core.resource.ResourceBinderMapper;
import app.feature.widget.WidgetBinderMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.binding.detail.DetailBinderMapper;
import app.feature.extension.primary.PrimaryBinderMapper;
import app.feature.extension.secondary.SecondaryBinderMapper;
import app.feature.pager.data.binding.Pager2AppDataBinderMapper;
import app.feature.tabs.scope.DataBinderMapper5AppDataBinderMapper;
import app.binding.ViewBinderMapper;
import app.feature.main.pages.offline.core.OfflineBinderMapper;
import app.jsbridge.MainDataBinderMapper;
import app.binding.layout.ConstraintLayoutBindingImpl;
import app.binding.layout.LinearLayoutBindingImpl;
import app.databinding.screen.ScreenDataBinderMapper;
import app.library.data.LibraryBinderMapper;
import app.support.data.SupportBinderMapper;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as not handled here.
     */
    private static final int LAYOUT_ID_LCT = 1;
    private static final int LAYOUT_ID_N1W = 2;
    private static final SparseIntArray layoutCodes = new SparseIntArray(2);

    static {
        // Maps each resource id to its local code; for example R.layout.n1w maps to 2, which
        // selects the ConstraintLayout case.
        layoutCodes.put(com.yyy.zngjlxc.R.layout.lct, 1);
        layoutCodes.put(com.yyy.zngjlxc.R.layout.n1w, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Data binding merges these mappers with this one, so layouts not in layoutCodes are
        // resolved by one of them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new ResourceBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new AdapterBinderMapper());
        result.add(new SupportBinderMapper());
        result.add(new LibraryBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new LayoutBinderMapperI());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new DetailBinderMapper());
        result.add(new MainDataBinderMapper());
        result.add(new OfflineBinderMapper());
        result.add(new app.databinding.generated.BindingMapper());
        result.add(new ScreenDataBinderMapper());
        result.add(new Pager2AppDataBinderMapper());
        result.add(new DataBinderMapper5AppDataBinderMapper());
        result.add(new PrimaryBinderMapper());
        result.add(new SecondaryBinderMapper());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId reads as 0 and falls through to the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A root without a tag cannot be matched to a binding, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 1));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_LCT: {
                    // The tag must equal the expected string exactly; any other tag throws, with a
                    // message built by StringBuilderUtil from that tag.
                    if (NativeStringLoader.decodeString(new byte[]{}, 118).equals(tag)) {
                        return new LinearLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.appendDecodedWithTag(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case  LAYOUT_ID_N1W: {
                    // Same check for the ConstraintLayout variant, against its own expected
                    // string.
                    if (NativeStringLoader.decodeString(new byte[]{}, 14).equals(tag)) {
                        return new ConstraintLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.joinDecodedWithTag(new byte[]{}, 199, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root lookup: a null or empty array returns null before any tag is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Neither local layout has a multi-view binding, so after the tag check both codes end in
        // the null return.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 42));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, which data binding reads as no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // Unboxes the mapped resource id, or gives 0 when the tag is not a key.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 3, as SparseArray.get does for missing keys.
        String tmpVal = BrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    public static class BrIdNames {

        /**
         * Filled once when BrIdNames loads; keys 0 to 3 are the variable ids convertBrIdToString
         * accepts.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 216));
            brIdNames.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 227));
            brIdNames.put(2, NativeStringLoader.decodeString(new byte[]{}, 199));
            brIdNames.put(3, Base64DecryptorKt.decodeBase64(new byte[]{}, 119));
        }

        private BrIdNames() {}
    }

    public static class LayoutIds {

        /**
         * Keys are layout tag strings and values are resource ids; getLayoutId reads from it.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(2);

        static {
            layoutIdMap.put(NativeStringLoader.decodeString(new byte[]{}, 182), com.yyy.zngjlxc.R.layout.lct);
            layoutIdMap.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 58), com.yyy.zngjlxc.R.layout.n1w);
        }

        private LayoutIds() {}
    }
}
