/*
 * Supplies a data binding mapper that creates no bindings of its own and mainly hands the runtime
 * a list of other mappers to consult. collectDependencies returns that list, and getLayoutId and
 * convertBrIdToString answer lookups from the static tables in LayoutIdMap and BrIdMap. Both
 * getDataBinder overloads return null, except when layoutIds holds a positive entry for the
 * requested layout and the view carries no tag; in that case they throw. The tables are filled
 * when their classes load, so they are ready before any method reads them.
 */
package app.databinding.home;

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
import app.feature.main.pages.offline.core.OfflineBinderMapper;
import app.databinding.screen.ScreenDataBinderMapper;
import app.feature.media.core.MediaBinderMapper;
import app.feature.media.ui.MediaUiBinderMapper;
import app.feature.tabs.core.TabsBinderMapper;
import app.binding.ViewBinderMapper;
import app.feature.widgets.WidgetsBinderMapper;
import app.shared.data.SharedDataBinderMapper;
import app.databinding.generated.BindingMapper;

import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeBinderMapper extends DataBinderMapper {
    /**
     * Maps layout resource ids to positive local ids. SparseIntArray.get yields 0 for an absent
     * key, and both getDataBinder overloads treat 0 as an unknown layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the 21 mappers added below, and each call builds fresh instances of
        // all of them.
        ArrayList<DataBinderMapper> result = new ArrayList<>(21);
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
        // SparseArray.get returns null for any id outside 0 to 3, the only keys BrIdMap puts.
        return BrIdMap.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A known layout whose view has no tag is reported as an error instead of silently
        // returning null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
        	throw new RuntimeException(decodeBase64(new byte[] {}, 197));
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any tag absent from layoutIdMap.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // The null and length checks come first so that view[0] is read only when the array has an
        // element. Only the first view's tag is inspected.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
        	throw new RuntimeException(NativeStringLoader.decodeString(new byte[] {}, 89));
        } else {
            return null;
        }
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames;

        private BrIdMap() {
        }

        static {
            // Ids 0 to 3 are filled with decoded names once, at class load.
            brIdNames = new SparseArray<>(4);
            brIdNames.put(0, NativeStringLoader.decodeString(new byte[] {}, 196));
            brIdNames.put(1, decodeBase64(new byte[] {}, 9));
            brIdNames.put(2, decodeBase64(new byte[] {}, 204));
            brIdNames.put(3, decodeBase64(new byte[] {}, 209));
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
        private LayoutIdMap() {
        }
    }
}
