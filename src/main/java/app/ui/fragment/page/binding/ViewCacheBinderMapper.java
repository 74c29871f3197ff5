/*
 * Registers layout yok with data binding and lists the other mappers that should be consulted as
 * well. getDataBinder converts the resource id to a local code through layoutCodes, checks the
 * root view's tag against the expected tag, and builds LinearLayoutBinding2 on a match. Layouts it
 * does not own return null. getLayoutId and convertBrIdToString read the two nested lookup tables,
 * which static initializers fill once.
 */
package app.ui.fragment.page.binding;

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

import app.databinding.generated.BindingMapper;
import app.crypto.TextDecoder;
import app.util.text.builder.StringBuilderUtil;

public class ViewCacheBinderMapper extends DataBinderMapper {

    /**
     * Sizes layoutCodes and matches the single entry put below.
     */
    private static final int LAYOUT_COUNT = 1;

    /**
     * Maps large resource ids to small codes (1 here) that the switch in getDataBinder can use.
     * SparseIntArray.get returns 0 for a missing key, which means the layout is not handled here.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(LAYOUT_COUNT);

    static {

        layoutCodes.put(com.yyy.zngjlxc.R.layout.yok, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call creates new mapper instances. The capacity 16 equals the sixteen entries
        // added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.base.CoreDataBinderMapper());
        result.add(new app.core.activity.ActivityBinderMapper());
        result.add(new app.core.fragment.FragmentBinderMapper());
        result.add(new app.ui.CoreLayoutMapper());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new BindingMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        result.add(new app.listener.impl.LayoutBinderMapperI());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.ui.binding.layout.AppDataBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        result.add(new app.ui.binding2.BindingMapper());
        result.add(new app.ui.binding.layout.AppDataBinderMapper());
        result.add(new app.binding.mapper2.LayoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in BrIdLookup.
        String id = BrIdLookup.names.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Codes start at 1, so a missing layout reads back 0 and goes straight to returning null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag did not come from data-binding inflation of this layout, so the
            // method throws instead of building a binding.
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.load(new byte[]{}, 204));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag is compared with equals and must be the exact expected string. A
                    // different tag on the same resource throws IllegalArgumentException with that
                    // tag added to the message.
                    if (TextDecoder.decode(new byte[]{}, 31).equals(tag)) {
                        return new app.ui.fragment.page.binding.layout.LinearLayoutBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringBuilderUtil.appendTagMessage(new byte[]{}, 204, new StringBuilder(), tag));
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
        // An unknown tag maps to 0, the same value used for "no layout".
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This form serves layouts that inflate to several root views. This mapper builds no such
        // binding, so after the tag check it returns null in every case that does not throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(NativeStringLoader.load(new byte[]{}, 3));
            }
        }
        return null;
    }

    // Layout tag to layout resource id.
    public static class LayoutIdLookup {

        /**
         * Capacity 1 fits the single tag entry.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put(TextDecoder.decode(new byte[]{}, 205), com.yyy.zngjlxc.R.layout.yok);
        }

        private LayoutIdLookup() {}
    }

    // Binding variable ids to their names.
    public static class BrIdLookup {

        /**
         * Keys are binding variable ids 0 to 3.
         */
        public static final SparseArray<String> names = new SparseArray<String>(4);

        static {

            names.put(0, NativeStringLoader.load(new byte[]{}, 222));
            names.put(1, TextDecoder.decode(new byte[]{}, 55));
            names.put(2, NativeStringLoader.load(new byte[]{}, 190));
            names.put(3, TextDecoder.decode(new byte[]{}, 55));
        }

        private BrIdLookup() {}
    }
}
