/*
 * Hosts an activity delegate supplied by the SDK plugin. onCreate reads a type and an app id from
 * the launching intent, using the plugin factory's class loader. It asks that factory for an ACTD
 * delegate and finishes the activity when it gets none. Lifecycle callbacks go to the delegate
 * when one exists; super runs before or after the delegate depending on the callback. Each
 * setContentView overload wraps the content in a vertical root that puts a tagged header frame
 * above the content frame.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.oo.nativeutil.NativeStringLoader;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.plugin.ErrorReporter;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class ADActivity extends Activity {

  /**
   * Public tag constant; the tag that addContainerViews actually applies comes from a separate
   * lookup, not from this field.
   */
  public static final String NOTCH_CONTAINER_TAG = NativeStringLoader.decodeString(new byte[]{}, 222);

  /**
   * Set only in onCreate; it stays null when the factory, extras, type or app id is missing, when
   * the SDK is not initialized, or when the factory returns null, and then every forwarded
   * callback is skipped.
   */
  public ACTD delegate;
  /**
   * Content frame created by addContainerViews; null until a setContentView overload runs, and
   * replaced each time one runs.
   */
  public FrameLayout container;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Declared outside the try so the failure log can still include a type read before the
    // exception.
    String type = null;

    try {
      POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
      if (poFactory != null) {
        Intent intent = getIntent();
        // The extras must be unmarshalled with the plugin's class loader so that plugin classes
        // inside the bundle can be resolved, which is why this comes before getExtras.
        intent.setExtrasClassLoader(poFactory.getClass().getClassLoader());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
          type = bundle.getString(NativeStringLoader.decodeString(new byte[]{}, 135));
          String appId = bundle.getString(NativeStringLoader.decodeString(new byte[]{}, 133));

          // A delegate is requested only when both extras are non-empty and the SDK has been
          // initialized.
          if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(appId) && SdkManager.getInstance().isInitialized()) {
            delegate = poFactory.getActivityDelegate(type, this);
            if (delegate == null) {
              GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 25) + type + NativeStringLoader.decodeString(new byte[]{}, 132));
            }
          }
        }
      }
    } catch (Throwable e) {
      StringBuilder builder = new StringBuilder();
      StringBuilderUtil.appendDecoded(new byte[]{}, 34, builder, type);
      GDTLogger.e(builder.append(Base64DecryptorKt.decodeBase64(new byte[]{}, 154)).toString(), e);
    }
    // onBeforeCreate runs before super.onCreate and onAfterCreate runs after it; without a
    // delegate the activity finishes instead.
    if (delegate != null) {
      delegate.onBeforeCreate(savedInstanceState);
    } else {
      try {
        finish();
      } catch (Throwable e) {
        GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 212), e);
      }
    }
    // super.onCreate is still called after finish(), because Android requires it; a failure here
    // is reported and logged rather than thrown.
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable e) {
      ErrorReporter.report(e, Base64DecryptorKt.decodeBase64(new byte[]{}, 173));
      GDTLogger.e(Base64DecryptorKt.decodeBase64(new byte[]{}, 5), e);
    }
    if (delegate != null) {
      delegate.onAfterCreate(savedInstanceState);
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    // Each overload rebuilds the wrapper root, so any content set earlier is discarded.
    addContainerViews();
    LayoutInflater.from(this).inflate(layoutResID, container, true);
  }

  @Override
  public void setContentView(View view) {
    addContainerViews();
    container.addView(view);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    addContainerViews();
    container.addView(view, params);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (delegate != null) {
      delegate.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // super.onBackPressed is never called, so back closes the activity only if the delegate does
    // so itself; with no delegate, back does nothing.
    if (delegate != null) {
      delegate.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (delegate != null) {
      delegate.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (delegate != null) {
      delegate.onDestroy();
    }
  }

  @Override
  public void onPause() {
    // The delegate pauses and stops before the framework does, and resumes after it, so it always
    // sees the activity active on both sides of its own call.
    if (delegate != null) {
      delegate.onPause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (delegate != null) {
      delegate.onResume();
    }
  }

  @Override
  public void onStop() {
    if (delegate != null) {
      delegate.onStop();
    }
    super.onStop();
  }

  // Builds a vertical root holding a tagged notch container above the content container.
  public final void addContainerViews() {
    LinearLayout root = new LinearLayout(this);
    root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    root.setOrientation(LinearLayout.VERTICAL);
    // super is used because this class's own setContentView overloads call this method.
    super.setContentView(root);
    FrameLayout notchContainer = new FrameLayout(this);
    notchContainer.setTag(Base64DecryptorKt.decodeBase64(new byte[]{}, 241));
    // The header frame wraps its content height, and the content frame added next fills the rest
    // of the vertical root.
    notchContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    root.addView(notchContainer);
    container = new FrameLayout(this);
    LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    container.setLayoutParams(containerLayoutParams);
    root.addView(container);
  }
}
