package app.wallpaper.state;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class PageFooterBinderMapper extends DataBinderMapperImpl {
}
