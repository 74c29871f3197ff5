package app.feature.pager.data.binding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class Pager2AppDataBinderMapper extends DataBinderMapperImpl {
}
