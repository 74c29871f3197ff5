/*
 * Registers layout u3a with data binding and builds LinearLayoutBinding for views whose tag
 * matches. It also lists eleven dependent mappers, ViewCacheBinderMapper among them, to be
 * searched as well. A lookup goes from resource id to local code in layoutCodes, then from that
 * code to a tag check and a constructor. getLayoutId works the other way, from tag to resource id.
 * The nested tables are static and are filled when each class first loads.
 */
package app.ui.fragment3;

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

import app.crypto.TextDecoder;
import app.util.text.builder.StringBuilderUtil;

public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_COUNT = 1;

    /**
     * Holds the u3a resource id under code 1; any other id reads back 0.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(LAYOUT_COUNT);

    static {

        layoutCodes.put(com.yyy.zngjlxc.R.layout.u3a, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.base.CoreDataBinderMapper());
        result.add(new app.core.activity.ActivityBinderMapper());
        result.add(new app.ui.CoreLayoutMapper());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new app.listener.impl.LayoutBinderMapperI());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        // Listing ViewCacheBinderMapper lets the merged lookup reach the binding for yok through
        // this mapper.
        result.add(new app.ui.fragment.page.binding.ViewCacheBinderMapper());
        result.add(new app.ui.binding.layout.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 3.
        String id = BrIdLookup.names.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Zero means the layout belongs to another mapper, so null is returned and the other
        // mappers are tried.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.load(new byte[]{}, 2));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // On a match, the view becomes the root of a new LinearLayoutBinding, whose
                    // constructor maps the view and tags it.
                    if (NativeStringLoader.load(new byte[]{}, 206).equals(tag)) {
                        return new app.ui.fragment.binding.LinearLayoutBinding(bindingComponent, view);
                    }
                    // The resource is known but the tag differs, so this is treated as an error
                    // rather than as an unknown layout: it throws instead of returning null.
                    throw new IllegalArgumentException(StringBuilderUtil.buildTagMessage(new byte[]{}, 209, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without a map lookup, since HashMap would accept a null key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only the tag's presence is checked. With no multi-root binding for u3a, the result is
        // null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.load(new byte[]{}, 212));
            }
        }
        return null;
    }

    // Layout tag to layout resource id.
    public static class LayoutIdLookup {

        /**
         * One entry, from u3a's tag to its resource id.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put(NativeStringLoader.load(new byte[]{}, 236), com.yyy.zngjlxc.R.layout.u3a);
        }

        private LayoutIdLookup() {}
    }

    // Binding variable ids to their names.
    public static class BrIdLookup {

        /**
         * Names for variable ids 0 to 3, read by convertBrIdToString.
         */
        public static final SparseArray<String> names = new SparseArray<String>(4);

        static {

            names.put(0, TextDecoder.decode(new byte[]{}, 233));
            names.put(1, NativeStringLoader.load(new byte[]{}, 140));
            names.put(2, TextDecoder.decode(new byte[]{}, 236));
            names.put(3, NativeStringLoader.load(new byte[]{}, 26));
        }

        private BrIdLookup() {}
    }
}
