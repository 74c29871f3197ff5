package app.feature.tabs.core;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class TabsBinderMapper extends DataBinderMapperImpl {
}
