/*
 * Resolves the two tab2 layouts to their binding classes for the data binding runtime, and also
 * lists the other mappers it depends on, including HomeBinderMapper. getDataBinder first
 * translates a layout resource id through layoutIds into local id 1 or 2. It then checks that the
 * view's tag equals the expected decoded string before constructing Tab2LayoutOneBinding or
 * Tab2LayoutTwoBinding. getLayoutId performs the reverse step, mapping a tag string through
 * LayoutIdMap to a layout resource id. All tables are static and filled in static initializers at
 * class load.
 */
package app.databinding.tab2;

import static app.crypto.Base64DecryptorKt.decodeBase64;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.binding.AdBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.base.CoreDataBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.base.layout.BaseLayoutBinderMapper;
import app.ui.CoreLayoutMapper;
import app.feature.common.layout.CommonLayoutBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.jsbridge.MainDataBinderMapper;
import app.databinding.home.HomeBinderMapper;
import app.feature.main.pages.databinding.tab2.bindings.Tab2LayoutOneBinding;
import app.feature.main.pages.databinding.tab2.bindings.Tab2LayoutTwoBinding;
import app.feature.main.pages.offline.core.OfflineBinderMapper;
import app.databinding.screen.ScreenDataBinderMapper;
import app.feature.media.core.MediaBinderMapper;
import app.feature.media.ui.MediaUiBinderMapper;
import app.feature.tabs.core.TabsBinderMapper;
import app.binding.ViewBinderMapper;
import app.feature.widgets.WidgetsBinderMapper;
import app.shared.data.SharedDataBinderMapper;
import app.databinding.generated.BindingMapper;
import app.util.text.builder.StringBuilderUtil;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabBinderMapper extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for unmapped layouts, so 0 has to
     * mean unknown.
     */
    private static final int LAYOUT_ID_ONE = 1;
    private static final int LAYOUT_ID_TWO = 2;
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    // Maps layout resource ids to the local ids used in getDataBinder.
    static {
        layoutIds.put(R.layout.tab2_layout_one, LAYOUT_ID_ONE);
        layoutIds.put(R.layout.tab2_layout_two, LAYOUT_ID_TWO);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 22 matches the mappers added below. Unlike HomeBinderMapper's own list,
        // this one also includes a HomeBinderMapper instance.
        ArrayList<DataBinderMapper> result = new ArrayList<>(22);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreDataBinderMapper());
        result.add(new ActivityBinderMapper());
        result.add(new BaseLayoutBinderMapper());
        result.add(new FragmentBinderMapper());
        result.add(new CoreLayoutMapper());
        result.add(new AdBinderMapper());
        result.add(new BindingMapper());
        result.add(new SharedDataBinderMapper());
        result.add(new CommonLayoutBinderMapper());
        result.add(new WidgetsBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new DetailBinderMapper());
        result.add(new MainDataBinderMapper());
        result.add(new OfflineBinderMapper());
        result.add(new HomeBinderMapper());
        result.add(new ScreenDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new TabsBinderMapper());
        result.add(new MediaBinderMapper());
        result.add(new MediaUiBinderMapper());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdMap.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, passing R.layout.tab2_layout_two gives 2. Any other layout id gives 0 and
        // falls through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // This check runs before the switch so that a view with no tag fails with its own
            // exception instead of reaching the tag comparisons.
            if (tag == null) {
                throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 135));
            }
            switch (localizedLayoutId) {
                case LAYOUT_ID_ONE: {
                    // The expected string is the receiver of equals, so a non-String tag simply
                    // compares unequal. The thrown message is built with the actual tag included.
                    if (!NativeStringLoader.decodeString(new byte[]{}, 149).equals(tag)) {
                        throw new IllegalArgumentException(
                            StringBuilderUtil.buildTagMessage(new byte[]{}, 163, new StringBuilder(), tag));
                    }
                    // The binding is constructed only after the tag matches, so a view inflated
                    // from a different layout is rejected rather than bound here.
                    return new Tab2LayoutOneBinding(bindingComponent, view);
                }
                case LAYOUT_ID_TWO: {
                    if (!decodeBase64(new byte[]{}, 11).equals(tag)) {
                        throw new IllegalArgumentException(
                            StringBuilderUtil.buildTagMessage(new byte[]{}, 220, new StringBuilder(), tag));
                    }
                    return new Tab2LayoutTwoBinding(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // A tag not in layoutIdMap yields 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // This overload never builds a binding. It returns null for a null or empty array, an
        // unknown layout or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if (view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(decodeBase64(new byte[]{}, 183));
    }

    public static class LayoutIdMap {
        private LayoutIdMap() {
        }

        /**
         * Keys are the tag strings and values are the two layout resource ids, the inverse
         * direction of layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(2);

        static {
            layoutIdMap.put(NativeStringLoader.decodeString(new byte[]{}, 161), R.layout.tab2_layout_one);
            layoutIdMap.put(NativeStringLoader.decodeString(new byte[]{}, 171), R.layout.tab2_layout_two);
        }
    }

    public static class BrIdMap {
        private BrIdMap() {
        }

        /**
         * Holds names for ids 0 to 3; convertBrIdToString returns null for any other id.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(4);

        static {
            brIdNames.put(0, decodeBase64(new byte[]{}, 212));
            brIdNames.put(1, decodeBase64(new byte[]{}, 239));
            brIdNames.put(2, decodeBase64(new byte[]{}, 195));
            brIdNames.put(3, decodeBase64(new byte[]{}, 154));
        }
    }
}
