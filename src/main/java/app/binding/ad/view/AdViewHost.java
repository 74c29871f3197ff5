/*
 * Extends the AdProvider contract with inflating a view from an AdInfo2, showing an ad with a
 * ViewActionListener, and closing it. It also redeclares AdProvider's view creation, registration,
 * consumer display and view accessors.
 */
package app.binding.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ads.model.info.AdInfo2;

import app.ad.model.ViewItem;
import app.sdk.core.ads.manager.render.AdProvider;
import app.livedata.ResultCallback;
import ad.core.overlay.ViewActionListener;

public interface AdViewHost extends AdProvider {
    @Override
    public View createView(Context context, ViewGroup viewGroup, ViewItem viewItem);

    public View inflateView(Context context, AdInfo2 viewInfo);

    public void showAd(ViewActionListener listener);

    /**
     * The result comes back through a Boolean ResultCallback rather than a return value.
     */
    @Override
    public void showConsumer(ViewGroup listener, ResultCallback<Boolean> callback);

    void closeAd();

    @Override
    public void registerView(Context context, ViewGroup viewGroup, ViewItem viewItem);

    @Override
    public View getView();

    @Override
    void setView(View view);
}
