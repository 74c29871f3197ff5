/*
 * Resolves data-binding classes for a single layout, R.layout.tzw, and lists the other mappers the
 * data-binding runtime should also consult. A layout id goes through layoutFlags to a view type,
 * and only type 1 leads to TzwBindingImpl, once the root view's tag matches an expected string.
 * Name lookups go the other way through LayoutIdMap, and BR ids turn into names through BrIdNames.
 * The static tables are filled in static initializers when the class loads and are only read
 * afterwards.
 */
package app.databinding.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;
import app.ui.databinding.layout.generated.tzw.TzwBindingImpl;
import app.core.base.CoreDataBinderMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.layout.LayoutBinderMapperD;
import app.core.fragment.FragmentBinderMapper;
import app.ui.CoreLayoutMapper;
import app.ad.binding.AdBinderMapper;
import app.databinding.generated.BindingMapper;
import app.listener.impl.LayoutBinderMapperI;
import app.jsbridge.JsBridgeBinderMapper;
import app.core.ads.nativead.LayoutBinderMapper;
import app.binding.ViewBinderMapper;
import app.binding.detail.DetailBinderMapper;
import app.feature.extra.primary.LayoutBinderMapperP;
import app.feature.extra.secondary.LayoutBinderMapperQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper that maps the tzw layout to its binding.
 */
public class ScreenDataBinderMapper extends DataBinderMapper {
    /**
     * View type stored for R.layout.tzw; it must be above zero because 0 is what layoutFlags
     * returns for an unknown layout.
     */
    private static final int screenViewType = 1;
    /**
     * Maps layout resource ids to view types; SparseIntArray.get yields 0 for any id not put here,
     * and the methods below read 0 as a layout this mapper does not handle.
     */
    private static final SparseIntArray layoutFlags = new SparseIntArray(1);

    // Static map entries from layout id to view type
    static {
        layoutFlags.put(R.layout.tzw, screenViewType);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 18 matches the number of mappers added below; the runtime merges their lookups
        // with this mapper's own.
        List<DataBinderMapper> dependencies = new ArrayList<>(18);
        dependencies.add(new DataBinderMapperImpl());
        dependencies.add(new CoreDataBinderMapper());
        dependencies.add(new ActivityBinderMapper());
        dependencies.add(new LayoutBinderMapperD());
        dependencies.add(new FragmentBinderMapper());
        dependencies.add(new CoreLayoutMapper());
        dependencies.add(new AdBinderMapper());
        dependencies.add(new BindingMapper());
        dependencies.add(new app.databinding.AppDataBinderMapper());
        dependencies.add(new LayoutBinderMapperI());
        dependencies.add(new LayoutBinderMapper());
        dependencies.add(new ViewBinderMapper());
        dependencies.add(new DetailBinderMapper());
        dependencies.add(new JsBridgeBinderMapper());
        dependencies.add(new app.databinding.AppDataBinderMapper());
        dependencies.add(new LayoutBinderMapperP());
        dependencies.add(new LayoutBinderMapperQ());
        dependencies.add(new app.binding.mapper2.LayoutBinderMapper());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Returns the stored name for BR ids 0 to 3 and null for any other id, as SparseArray.get
        // does for a missing key.
        return BrIdNames.names.get(localizedId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.tzw gives 1 and enters the switch, while any other layout gives 0 and
        // falls through to return null so another mapper can handle it.
        int localizedId = layoutFlags.get(layoutId);
        if (localizedId > 0) {
            Object tag = view.getTag();
            // The binding is matched through the tag on the root view, so a view without one
            // cannot be matched and this throws.
            if (tag == null) {
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
            }
            switch(localizedId) {
                case screenViewType: {
                    // The expected string sits on the left of equals, so a tag of any type is
                    // compared without a cast; a mismatch throws with a message built from the
                    // actual tag.
                    if (NativeStringLoader.decodeString(new byte[]{}, 205).equals(tag)) {
                            return new TzwBindingImpl(bindingComponent, view);
                        }
                    throw new IllegalArgumentException(StringBuilderUtil.buildMismatchMessage(new byte[]{}, 26, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String layoutName) {
        // Null and unknown names both give 0, the value the runtime reads as no layout.
        if (layoutName == null) {
            return 0;
        }
        Integer layoutId = LayoutIdMap.layoutIds.get(layoutName);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                          int layoutId) {
        // A multi-root binding is never produced here: every path returns null, and the only other
        // effect is a throw when a known layout's first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedId = layoutFlags.get(layoutId);
        if (localizedId > 0 && views[0].getTag() == null) {
            throw new RuntimeException(NativeStringLoader.decodeString(new byte[]{}, 5));
        }
        return null;
    }


    /**
     * Fixed table from BR ids to property names, read by convertBrIdToString; the private
     * constructor keeps it static-only.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names;

        static {
            names = new SparseArray<>(4);
            names.put(0, NativeStringLoader.decodeString(new byte[]{}, 15));
            names.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 172));
            names.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 90));
            names.put(3, NativeStringLoader.decodeString(new byte[]{}, 26));
        }

        private BrIdNames() {}
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(1);
            // The single entry points to R.layout.tzw, the same id keyed in layoutFlags, so
            // getLayoutId and getDataBinder agree on one layout.
            layoutIds.put(NativeStringLoader.decodeString(new byte[]{}, 85), R.layout.tzw);
        }

        private LayoutIdMap() {}
    }
}
