/*
 * Builds a view binding for R.layout.aot that holds the ConstraintLayout root and the WebView
 * found by ResourceIds$Ids.webView. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up the WebView. When the lookup finds no view, bind throws a
 * NullPointerException that names the missing resource.
 */
package app.ui.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.ui.binding2.ResourceIds$Ids;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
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
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the binding is built the same way whether or not a parent is
    // given; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.aot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, while success returns
    // from inside it.
    missingId: {
      id = ResourceIds$Ids.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new WebViewBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from NativeStringLoader.decodeString with the resource name
    // appended.
    throw new NullPointerException(NativeStringLoader.decodeString(new byte[]{}, 9).concat(missingId));
  }
}
