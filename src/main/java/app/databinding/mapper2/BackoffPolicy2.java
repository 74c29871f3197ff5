package app.databinding.mapper2;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class BackoffPolicy2 extends DataBinderMapperImpl {
}
