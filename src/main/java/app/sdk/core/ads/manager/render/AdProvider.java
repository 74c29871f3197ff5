package app.sdk.core.ads.manager.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ad.model.ViewItem;
import app.livedata.ResultCallback;

/** Renders a native ad: builds its view from the view item, tells when the container is laid out, registers its views. */
public interface AdProvider {
    View createView(Context context, ViewGroup viewGroup, ViewItem viewItem);

    void showConsumer(ViewGroup viewGroup, ResultCallback<Boolean> callback);

    void registerView(Context context, ViewGroup viewGroup, ViewItem viewItem);

    View getView();

    void setView(View view);
}
