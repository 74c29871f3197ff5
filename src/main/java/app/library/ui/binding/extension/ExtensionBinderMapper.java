package app.library.ui.binding.extension;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class ExtensionBinderMapper extends DataBinderMapperImpl {
}
