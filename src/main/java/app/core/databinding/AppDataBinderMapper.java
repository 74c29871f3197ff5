/*
 * Decides which generated data-binding class to build for four app layouts and hands every other
 * layout to other mappers. The layoutIds table turns a layout resource id into a local code from 1
 * to 4. For the single-view case, getDataBinder checks the view's tag against an expected string
 * and builds the matching binding class, throwing when the tag is missing or different.
 * collectDependencies lists nine further mappers for layouts not handled here, while BrIdMap and
 * LayoutIdMap give lookups from binding ids to names and from tag names to layout resource ids.
 */
package app.core.databinding;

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

import app.crypto.Base64DecryptorKt;
import app.databinding.layout2.LayoutBinderMapper;
import app.core.databinding.page.PageBinding1;
import app.core.databinding.page.PageBinding3;
import app.core.databinding.page.PageBinding4;
import app.databinding.page.PageContentBinding;
import app.core.base.CoreDataBinderMapper;
import app.databinding.generated.BindingMapper;
import app.ad.binding.AdBinderMapper;
import app.ui.CoreLayoutMapper;
import app.core.activity.ActivityBinderMapper;
import app.core.fragment.FragmentBinderMapper;
import app.launch.binding.LaunchDataBinderMapper;
import app.util.text.builder.StringBuilderUtil;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of the four.
     */
    private static final int LAYOUT_1 = 1;

    private static final int LAYOUT_2 = 2;

    private static final int LAYOUT_3 = 3;

    private static final int LAYOUT_4 = 4;

    /**
     * Filled once in the static block below with the same four layout resources that LayoutIdMap
     * lists by name.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.j09, LAYOUT_1);
        layoutIds.put(R.layout.nu6, LAYOUT_2);
        layoutIds.put(R.layout.j8p, LAYOUT_3);
        layoutIds.put(R.layout.m1g, LAYOUT_4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the nine mappers added, and the data binding framework asks these
        // for any layout this class does not handle.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new DataBinderMapperImpl());
        result.add(new CoreDataBinderMapper());
        result.add(new ActivityBinderMapper());
        result.add(new FragmentBinderMapper());
        result.add(new CoreLayoutMapper());
        result.add(new AdBinderMapper());
        result.add(new BindingMapper());
        result.add(new LaunchDataBinderMapper());
        result.add(new LayoutBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id other than 0 to 3.
        return BrIdMap.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // Any layout id not in the table reads back as 0, so it skips the checks and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every known layout needs a tag on its root view, and a missing one raises a
            // RuntimeException before any binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                String s = NativeStringLoader.decodeString(new byte[]{}, 137);
                throw new RuntimeException(s);
            }
            switch(localizedLayoutId) {
                case  LAYOUT_1: {
                    // Each case builds its binding only when the tag equals the expected string;
                    // otherwise the IllegalArgumentException message is built by StringBuilderUtil
                    // from the tag.
                    if(NativeStringLoader.decodeString(new byte[]{}, 31).equals(tag)) {
                        return new PageBinding1(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String b = StringBuilderUtil.describeMismatch(new byte[]{}, 121, builder,tag);
                    throw new IllegalArgumentException(b);
                }
                case  LAYOUT_2: {
                    if(Base64DecryptorKt.decodeBase64(new byte[]{}, 103).equals(tag)) {
                        return new PageContentBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String b = StringBuilderUtil.describeMismatch2(new byte[]{}, 72, builder,tag);
                    throw new IllegalArgumentException(b);
                }
                case  LAYOUT_3: {
                    if(NativeStringLoader.decodeString(new byte[]{}, 60).equals(tag)) {
                        return new PageBinding3(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String b = StringBuilderUtil.describeMismatch(new byte[]{}, 138, builder,tag);
                    throw new IllegalArgumentException(b);
                }
                case  LAYOUT_4: {
                    if(NativeStringLoader.decodeString(new byte[]{}, 61).equals(tag)) {
                        return new PageBinding4(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String b = StringBuilderUtil.describeMismatch2(new byte[]{}, 250, builder,tag);
                    throw new IllegalArgumentException(b);
                }
            }
        }
        // Reached only for layout ids missing from layoutIds, because the switch has a case for
        // each code from 1 to 4.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets the same 0 result as an unknown name, so callers treat 0 as no matching
        // layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
        // A name not in the map unboxes to 0 and never throws.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        // The null or empty check comes before views[0] is read, so such input returns null
        // instead of throwing.
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and even a known layout with a tag returns null
        // because no binding is built from a view array here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                String s = NativeStringLoader.decodeString(new byte[]{}, 22);
                throw new RuntimeException(s);
            }
        }
        return null;
    }

    /**
     * Maps binding ids 0 to 3 to names that are filled when the class loads; the private
     * constructor stops instances.
     */
    public static class BrIdMap {
        public static final SparseArray<String> brNames;

         static {
             brNames = new SparseArray<String>(4);
             brNames.put(0, Base64DecryptorKt.decodeBase64(new byte[]{}, 19));
             brNames.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 201));
             brNames.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 23));
             brNames.put(3, Base64DecryptorKt.decodeBase64(new byte[]{}, 90));
        }

        private BrIdMap() {}
    }

    /**
     * Maps tag names to the same four layout resources that layoutIds keys, and getLayoutId reads
     * it; the private constructor stops instances.
     */
    public static class LayoutIdMap{
        public static final HashMap<String,Integer> layoutIdsByName;
        static  {
            layoutIdsByName=new HashMap<>(4);
            layoutIdsByName.put(NativeStringLoader.decodeString(new byte[]{}, 188),R.layout.j09);
            layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 55), R.layout.nu6);
            layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 186), R.layout.j8p);
            layoutIdsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 80), R.layout.m1g);
        }

        private LayoutIdMap() {}
    }


}
