package app.tabs;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class AppDataBinderMapper extends DataBinderMapperImpl {
}
