package app.databinding.util;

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

import app.ui.CoreLayoutMapper;
import app.text.TagMessages;
import app.crypto.Base64DecryptorKt;
import app.ui.binding.ImageTextDetailBinding;
import app.ui.binding.TabPagerLayoutBindingImpl;

public class LayoutBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_TYPE_ONE = 1;
    private static final int LAYOUT_TYPE_TWO = 2;
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.tab_pager_layout, LAYOUT_TYPE_ONE);
        layoutIds.put(R.layout.image_text_layout, LAYOUT_TYPE_TWO);
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent dataBindingComponent,
            View view,
            int i
    ) {
        int localizedLayoutId = layoutIds.get(i);
        if (localizedLayoutId > 0) {
            Object binding_tag = view.getTag();
            if (binding_tag == null) {
                String DATA_BINDER_TAG_ERROR_MSG = Base64DecryptorKt.decodeBase64(new byte[]{}, 180);
                throw new RuntimeException(DATA_BINDER_TAG_ERROR_MSG);
            }
            switch (localizedLayoutId) {
                case (LAYOUT_TYPE_ONE): {
                    String TAG_NULL_ERROR_MSG = NativeStringLoader.decodeString(new byte[]{}, 142);
                    if (!TAG_NULL_ERROR_MSG.equals(binding_tag)) {
                        String _binding_tag = TagMessages.buildTagMessage(new byte[]{}, 45, new StringBuilder(), binding_tag);
                        throw new IllegalArgumentException(_binding_tag);
                    }
                    return new TabPagerLayoutBindingImpl(dataBindingComponent, view);
                }
                case (LAYOUT_TYPE_TWO): {
                    String TAG_NULL_ERROR_MSG = Base64DecryptorKt.decodeBase64(new byte[]{}, 65);
                    if (!TAG_NULL_ERROR_MSG.equals(binding_tag)) {
                        String _binding_tag = TagMessages.buildTagMessage(new byte[]{}, 67, new StringBuilder(), binding_tag);
                        throw new IllegalArgumentException(_binding_tag);
                    }
                    return new ImageTextDetailBinding(dataBindingComponent, view);
                }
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
        if (views == null || views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        String DATA_BINDER_TAG_ERROR_MSG = NativeStringLoader.decodeString(new byte[]{}, 11);
        throw new RuntimeException(DATA_BINDER_TAG_ERROR_MSG);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        Integer _tag = LayoutIds.idsByName.get(tag);
        return _tag != null ? _tag : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new DataBinderMapperImpl());
        result.add(new app.core.base.CoreDataBinderMapper());
        result.add(new app.core.activity.ActivityBinderMapper());
        result.add(new CoreLayoutMapper());
        result.add(new app.databinding.shared.SharedBinderMapper());
        result.add(new app.ad.binding.AdBinderMapper());
        result.add(new app.module.binding.feature.primary.FeatureBinderMapperA());
        result.add(new app.module.binding.feature.secondary.FeatureBinderMapperB());
        result.add(new app.library.ui.widget.container.ContainerDataBinderMapper());
        result.add(new app.databinding.mapper5.FeatureBinderMapper());
        result.add(new app.feature.widget.WidgetBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new app.binding.detail.DetailBinderMapper());
        result.add(new app.feature.tabs.core.TabsBinderMapper());
        result.add(new app.common.ui.layout.SharedLayoutBinderMapper());
        result.add(new app.main.databinding.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int id2) {
        return BrIds.brNames.get(id2);
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(2);

        static {
            idsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 140), R.layout.tab_pager_layout);
            idsByName.put(Base64DecryptorKt.decodeBase64(new byte[]{}, 24), R.layout.image_text_layout);
        }

        private LayoutIds() {
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brNames = new SparseArray<>(4);

        static {
            brNames.put(0, NativeStringLoader.decodeString(new byte[]{}, 185));
            brNames.put(1, Base64DecryptorKt.decodeBase64(new byte[]{}, 140));
            brNames.put(2, Base64DecryptorKt.decodeBase64(new byte[]{}, 126));
            brNames.put(3, Base64DecryptorKt.decodeBase64(new byte[]{}, 163));
        }

        private BrIds() {
        }
    }
}
