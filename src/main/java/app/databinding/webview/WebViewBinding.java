/*
 * Holds typed references to the root ConstraintLayout and the WebView of R.layout.sxk. Both
 * inflate overloads end in bind, which finds the WebView by the id in AdConfig.ViewIds and builds
 * the binding, or throws naming the missing id.
 */
package app.databinding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yyy.zngjlxc.R;

import app.jsbridge.AdConfig;
import app.crypto.Base64DecryptorKt;

/**
 * View Binding for R.layout.sxk.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    private WebViewBinding(@NonNull ConstraintLayout rootView,
                            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the returned view while still using
        // parent for layout params; the view is added by hand below when requested.
        final View root = inflater.inflate(R.layout.sxk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block skips the return and reaches the throw below, which names the
        // missing id's resource.
        missingId: {
            id = AdConfig.ViewIds.WEB_VIEW_ID;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new WebViewBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Base64DecryptorKt.decodeBase64(new byte[]{}, 193).concat(missingId));
    }
}
