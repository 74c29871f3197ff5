package app.module.binding.feature.primary;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class FeatureBinderMapperA extends DataBinderMapperImpl {
}
