package app.databinding3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.crypto.Base64DecryptorKt;
import app.feature.widget.WidgetBinderMapper;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.ui.layout.SharedLayoutBinderMapper;

public class AppBinderMapper extends DataBinderMapper {
    private static final SparseIntArray LAYOUT_FORM = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent dataBindingComponent,
            View view,
            int i
    ) {
        if (LAYOUT_FORM.get(i) > 0) {
            Object binding_tag = view.getTag();
            if (binding_tag == null) {
                String DATA_BINDER_TAG_ERROR_MSG = NativeStringLoader.decodeString(new byte[]{}, 127);
                throw new RuntimeException(DATA_BINDER_TAG_ERROR_MSG);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent dataBindingComponent,
            View[] views,
            int i
    ) {
        if (views == null || views.length == 0 || LAYOUT_FORM.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        String DATA_BINDER_TAG_ERROR_MSG = Base64DecryptorKt.decodeBase64(new byte[]{}, 154);
        throw new RuntimeException(DATA_BINDER_TAG_ERROR_MSG);
    }

    @Override
    public String convertBrIdToString(int id2) {
        return BrIds.brNames.get(id2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new DataBinderMapperImpl());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new app.module.binding.feature.primary.FeatureBinderMapperA());
        result.add(new app.module.binding.feature.secondary.FeatureBinderMapperB());
        result.add(new app.library.ui.widget.container.ContainerDataBinderMapper());
        result.add(new WidgetBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        result.add(new SharedLayoutBinderMapper());
        result.add(new app.main.databinding.AppDataBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String identifier) {
        if (identifier == null) return 0;
        Integer id2 = WidgetProviderRegistry.layoutIds.get(identifier);
        return id2 != null ? id2 : 0;
    }

    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<>(6);

        static {
            brNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 66));
            brNames.put(1, NativeStringLoader.decodeString(new byte[]{}, 160));
            brNames.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 139));
            brNames.put(3, NativeStringLoader.decodeString(new byte[]{}, 33));
            brNames.put(4, Base64DecryptorKt.decodeBase64(new byte[]{}, 249));
            brNames.put(5, NativeStringLoader.decodeString(new byte[]{}, 238));
        }

        private BrIds() {
        }
    }

    public static class WidgetProviderRegistry {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private WidgetProviderRegistry() {
        }
    }
}
