package app.module;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class ModuleBinderMapper1 extends DataBinderMapperImpl {
}
