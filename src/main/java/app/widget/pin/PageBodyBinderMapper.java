package app.widget.pin;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class PageBodyBinderMapper extends DataBinderMapperImpl {
}
