/*
 * Acts as a data binding mapper that owns no layouts itself and delegates to the five mappers
 * returned by collectDependencies. Its layoutFlags and layoutIds tables are created empty and
 * never filled, so getDataBinder always returns null and getLayoutId always returns 0. Every
 * layout lookup is therefore left to the dependencies. BrIdNames holds the one name for binding id
 * 0.
 */
package app.databinding.mapper3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.core.activity.ActivityBinderMapper;
import app.crypto.Base64DecryptorKt;

public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Empty, so get returns 0 for every layoutId and the tag checks below are never reached.
     */
    private static final SparseIntArray layoutFlags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies(){
        // Each listed mapper contributes its own layouts and ids, and this class adds none of its
        // own.
        return new ArrayList<DataBinderMapper>(
                Arrays.asList(
                        new DataBinderMapperImpl(),
                        new app.core.base.CoreDataBinderMapper(),
                        new ActivityBinderMapper(),
                        new app.ui.CoreLayoutMapper(),
            new app.ad.binding.AdBinderMapper())
        );
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int id = layoutFlags.get(layoutId);
        if(id > 0){
            Object tag = view.getTag();
            if(tag == null){
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 236));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // layoutIds is empty, so any non-null tag also yields 0.
        final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup.
        if(views == null || views.length == 0){
            return null;
        }
        int id = layoutFlags.get(layoutId);
        if(id > 0){
            Object tag = views[0].getTag();
            if(tag == null){
                throw new RuntimeException(Base64DecryptorKt.decodeBase64(new byte[]{}, 133));
            }
        }
        return null;
    }

    public static class BrIdNames {

        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
        static {
            // Only key 0 is registered, so convertBrIdToString returns null for every other id.
            brIdNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 96));
        }

        private BrIdNames() {
        }
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private LayoutIdMap() {
        }
    }
}
