package app.feature.module.binding.secondary;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class SecondaryFeatureBinderMapper extends DataBinderMapperImpl {
}
