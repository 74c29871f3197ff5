package app.listener.impl;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** Generated mapper of a library module that holds no binding layouts of its own. */
public class ListenerBinderMapper extends DataBinderMapperImpl {
}
