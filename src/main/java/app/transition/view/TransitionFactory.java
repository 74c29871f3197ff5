package app.transition.view;

import com.bumptech.glide.load.DataSource;

/**
 * A factory interface for building a {@link Transition}.
 */
public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
