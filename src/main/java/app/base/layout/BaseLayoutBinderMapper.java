package app.base.layout;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class BaseLayoutBinderMapper extends DataBinderMapperImpl {
}
