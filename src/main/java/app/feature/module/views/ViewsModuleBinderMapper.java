package app.feature.module.views;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class ViewsModuleBinderMapper extends DataBinderMapperImpl {
}
