/*
 * Checks that LoadingImageView, once in loading state, stops its spinner on a load error and shows
 * an image instead.
 */
package ad.nativetemplate.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadingImageViewTest {

    @Test
    public void loadErrorStopsTheSpinnerAndShowsTheErrorImage() {
        LoadingImageView view = new LoadingImageView(RuntimeEnvironment.getApplication());
        view.onLoading();
        assertTrue(view.isLoading());
        view.onLoadError();
        assertFalse(view.isLoading());
        // A null animation means the spinner was cleared; the non-null drawable is the error
        // image.
        assertNull(view.getAnimation());
        assertTrue(view.getDrawable() != null);
    }
}
