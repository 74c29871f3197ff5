package com.kwad.sdk.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oo.nativeutil.NativeStringLoader;
import com.kwad.sdk.core.view.ImageTailSpan;
import com.kwad.sdk.utils.ReflectUtils;

import app.util.text.builder.StringBuilderUtil;
import app.crypto.StringCipher;

public final class ScreenUtils2 {

  private static int cachedStatusBarHeight;

  private static long lastClickTime;

  /** Returns true when called again within 500 ms of the previous call. */
  public static boolean isDoubleClick() {
    long now = SystemClock.uptimeMillis();
    if (Math.abs(now - lastClickTime) < 500L) {
      lastClickTime = now;
      return true;
    }
    lastClickTime = now;
    return false;
  }

  public static boolean isFullScreenView(View view) {
    return (view.getSystemUiVisibility() & 0x400) == 1024;
  }

  public static void setMatchParent(View view) {
    if (view == null) {
      return;
    }
    if ((View) view.getParent() == null) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = -1;
    layoutParams.height = -1;
    view.setLayoutParams(layoutParams);
  }

  @Nullable
  public static int[] getViewCenter(View view) {
    if (view == null) {
      return null;
    }
    int[] location = new int[2];
    view.getLocationInWindow(location);
    int width = view.getWidth();
    int height = view.getHeight();
    location[0] = width / 2 + location[0];
    location[1] = height / 2 + location[1];
    return location;
  }

  public static int getLayoutGravity(View view) {
    if (view == null) {
      return 0;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof FrameLayout.LayoutParams) {
      return ((FrameLayout.LayoutParams) layoutParams).gravity;
    }
    return 0;
  }

  public static int dp2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int sp2px(Context context, float sp) {
    return ScreenUtils2.applyDimensionRound(2, sp, context);
  }

  public static float getDensity(@NonNull Context context) {
    return context.getResources().getDisplayMetrics().density;
  }

  public static Point getNavBarSize(Context context) {
    Point point = ScreenUtils2.getDisplaySize(context);
    Point realPoint = ScreenUtils2.getRealDisplaySize(context);
    if (ScreenUtils2.isLessX(point, realPoint)) {
      return new Point(realPoint.x - point.x, point.y);
    }
    if (ScreenUtils2.isLessY(point, realPoint)) {
      return new Point(point.x, realPoint.y - point.y);
    }
    return new Point();
  }

  private static Point getDisplaySize(Context context) {
    Display display = ((WindowManager) context.getSystemService(StringCipher.decode(new byte[]{}, 15))).getDefaultDisplay();
    Point point = new Point();
    display.getSize(point);
    return point;
  }

  public static Point getRealDisplaySize(Context context) {
    Display display = ((WindowManager) context.getSystemService(NativeStringLoader.load(new byte[]{}, 81))).getDefaultDisplay();
    Point point = new Point();
    display.getRealSize(point);
    return point;
  }

  public static int getKeyboardHeight(Context context) {
    try {
      Integer height = (Integer) ReflectUtils.callMethod((InputMethodManager) context.getSystemService(StringCipher.decode(new byte[]{}, 87)),
          StringCipher.decode(new byte[]{}, 3));
      if (height == null) {
        return -1;
      }
      return height;
    } catch (Exception e) {
      return -1;
    }
  }

  public static int getStatusBarHeightDp(@Nullable Context context) {
    return ScreenUtils2.px2dip(context, ScreenUtils2.getStatusBarHeight(context));
  }

  @Deprecated
  public static int getRealScreenHeight(@Nullable Context context) {
    if (context == null) {
      return 0;
    }
    WindowManager windowManager = (WindowManager) context.getSystemService(NativeStringLoader.load(new byte[]{}, 55));
    DisplayMetrics displayMetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  public static void setMargins2(View view, int left, int top, int right, int bottom) {
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
      view.requestLayout();
    }
  }

  public static void fitInParentByRatio(View view, int width, int height) {
    if (view == null) {
      return;
    }
    if (width != 0 && height != 0) {
      View parent = (View) view.getParent();
      if (parent == null) {
        return;
      }
      int parentWidth = parent.getWidth();
      int parentHeight = parent.getHeight();
      if (parentWidth != 0 && parentHeight != 0) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (parentWidth > parentHeight) {
          if (width > height) {
            layoutParams.width = -1;
            layoutParams.height = -1;
          } else {
            layoutParams.width = (int) (width / (height * 1.0f) * parentHeight);
            layoutParams.height = parentHeight;
          }
        } else if (height > width) {
          layoutParams.width = -1;
          layoutParams.height = -1;
        } else {
          layoutParams.width = parentWidth;
          layoutParams.height = (int) (height / (width * 1.0f) * parentWidth);
        }
        view.setLayoutParams(layoutParams);
      }
    }
  }

  private static boolean isWindowFullScreen(Window window) {
    return (window.getAttributes().flags & 0x400) == 1024;
  }

  public static boolean isActivityFullScreen(Activity activity) {
    return ScreenUtils2.isWindowFullScreen(activity.getWindow());
  }

  @Deprecated
  public static int getActivityScreenHeight(@NonNull Activity activity) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  @ColorInt
  public static int getColor(Context context, @ColorRes int colorRes) {
    return context.getResources().getColor(colorRes);
  }

  @Deprecated
  public static int getScreenHeight(@Nullable Context context) {
    if (context == null) {
      return 0;
    }
    try {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager windowManager = (WindowManager) context.getSystemService(StringCipher.decode(new byte[]{}, 67));
      if (Build.VERSION.SDK_INT >= 35) {
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        Rect rect = windowMetrics.getBounds();
        Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        return rect.height() - insets.top - insets.bottom;
      }
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
      return displayMetrics.heightPixels;
    } catch (Exception e) {
      return 0;
    }
  }

  @Deprecated
  public static int getScreenWidth(@Nullable Context context) {
    if (context == null) {
      return 0;
    }
    try {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      WindowManager windowManager = (WindowManager) context.getSystemService(StringCipher.decode(new byte[]{}, 116));
      if (Build.VERSION.SDK_INT >= 35) {
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        Rect rect = windowMetrics.getBounds();
        Insets insets = windowMetrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
        return rect.width() - insets.left - insets.right;
      }
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
      return displayMetrics.widthPixels;
    } catch (Exception e) {
      return 0;
    }
  }

  public static int getStatusBarHeight(@Nullable Context context) {
    int cached = cachedStatusBarHeight;
    if (cached > 0) {
      return cached;
    }
    if (context == null) {
      return cached;
    }
    int identifier = context.getResources()
        .getIdentifier(StringCipher.decode(new byte[]{}, 108),
            StringCipher.decode(new byte[]{}, 76),
            StringCipher.decode(new byte[]{}, 22));
    if (identifier > 0) {
      cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
    } else {
      try {
        int resId = (Integer) ReflectUtils.getField(NativeStringLoader.load(new byte[]{}, 123),
            StringCipher.decode(new byte[]{}, 7));
        cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resId);
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }
    // Fall back to a default height of 25dp
    if (cachedStatusBarHeight <= 0) {
      cachedStatusBarHeight = ScreenUtils2.dp2px(context, 25.0f);
    }
    return cachedStatusBarHeight;
  }

  public static int getDimensionPx(Context context, int dimenRes) {
    return context.getResources().getDimensionPixelSize(dimenRes);
  }

  private static View getContentView(@NonNull Activity activity) {
    return ScreenUtils2.getWindowContentView(activity.getWindow());
  }

  public static int getContentWidth(@NonNull Activity activity) {
    return ScreenUtils2.getContentView(activity).getWidth();
  }

  public static int getContentHeight(@NonNull Activity activity) {
    return ScreenUtils2.getContentView(activity).getHeight();
  }

  public static int getNavigationBarHeight(Activity activity) {
    if (activity == null) {
      return 0;
    }
    int identifier = activity.getResources()
        .getIdentifier(NativeStringLoader.load(new byte[]{}, 52), NativeStringLoader.load(new byte[]{}, 5),
            StringCipher.decode(new byte[]{}, 249));
    return activity.getResources().getDimensionPixelSize(identifier);
  }

  public static void setHeight(View view, int height) {
    if (view == null) {
      return;
    }
    if (height == 0) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = height;
    view.setLayoutParams(layoutParams);
  }

  public static int px2dip(Context context, float px) {
    return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static void setGravity(View view, int gravity) {
    if (view == null) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) layoutParams).gravity = gravity;
    }
  }

  private static int applyDimensionRound(int unit, float value, Context context) {
    float size = TypedValue.applyDimension(2, value, context.getResources().getDisplayMetrics());
    int rounded = (int) (size >= 0.0f ? size + 0.5f : size - 0.5f);
    if (rounded != 0) {
      return rounded;
    }
    // A non-zero value never rounds down to zero
    if (value == 0.0f) {
      return 0;
    }
    if (value > 0.0f) {
      return 1;
    }
    return -1;
  }

  private static boolean isLessY(Point point, Point point2) {
    return point.y < point2.y;
  }

  public static void fitWidthToParentByRatio(View view, int width, int height) {
    if (view == null) {
      return;
    }
    if (width != 0 && height != 0) {
      View parent = (View) view.getParent();
      if (parent == null) {
        return;
      }
      int parentWidth = parent.getWidth();
      int parentHeight = parent.getHeight();
      if (parentWidth != 0 && parentHeight != 0) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (width > height) {
          layoutParams.width = parentWidth;
          layoutParams.height = (int) (height / (width * 1.0f) * parentWidth);
        } else {
          layoutParams.width = (int) (width / (height * 1.0f) * parentHeight);
          layoutParams.height = parentHeight;
        }
        view.setLayoutParams(layoutParams);
      }
    }
  }

  private static View getWindowContentView(@NonNull Window window) {
    return window.getDecorView().findViewById(android.R.id.content);
  }

  @Deprecated
  public static int getActivityScreenWidth(@NonNull Activity activity) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.widthPixels;
  }

  public static void fitCoverParentByRatio(View view, float width, float height) {
    if (view == null) {
      return;
    }
    if (width != 0.0f && height != 0.0f) {
      View parent = (View) view.getParent();
      if (parent == null) {
        return;
      }
      float parentWidth = parent.getWidth();
      float parentHeight = parent.getHeight();
      if (parentWidth != 0.0f && parentHeight != 0.0f) {
        float ratio = height / width;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (ratio > parentHeight / parentWidth) {
          layoutParams.width = (int) parentWidth;
          layoutParams.height = (int) (parentWidth * ratio);
        } else {
          layoutParams.height = (int) parentHeight;
          layoutParams.width = (int) (parentHeight / ratio);
        }
        view.setLayoutParams(layoutParams);
      }
    }
  }

  public static void fitHeightToParentByRatio(View view, int width, int height) {
    if (view == null) {
      return;
    }
    if (width != 0 && height != 0) {
      View parent = (View) view.getParent();
      if (parent == null) {
        return;
      }
      int parentWidth = parent.getWidth();
      int parentHeight = parent.getHeight();
      if (parentWidth != 0 && parentHeight != 0) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (parentWidth > parentHeight && width <= height) {
          layoutParams.width = (int) (width / (height * 1.0f) * parentHeight);
          layoutParams.height = parentHeight;
        } else {
          layoutParams.width = parentWidth;
          layoutParams.height = (int) (height / (width * 1.0f) * parentWidth);
        }
        view.setLayoutParams(layoutParams);
      }
    }
  }

  public static void setOnClickListeners(View.OnClickListener onClickListener, View... viewArray) {
    for (View view : viewArray) {
      view.setOnClickListener(onClickListener);
    }
  }

  private static boolean isLessX(Point point, Point point2) {
    return point.x < point2.x;
  }

  public static View inflateLayout(ViewGroup viewGroup, int layoutRes, boolean attachToRoot) {
    return LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, attachToRoot);
  }

  public static void setTextWithImageTail(TextView textView, String text, Bitmap bitmap) {
    String suffix = StringCipher.decode(new byte[]{}, 233);
    String content = StringBuilderUtil.concat(text, suffix);
    TextPaint textPaint = textView.getPaint();
    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
    int imageHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
    BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getContext().getResources(), bitmap);
    int imageWidth = bitmapDrawable.getIntrinsicWidth() * imageHeight / bitmapDrawable.getIntrinsicHeight();
    bitmapDrawable.setBounds(0, ScreenUtils2.dp2px(textView.getContext(), 1.0f), imageWidth, imageHeight);
    int viewWidth = textView.getWidth();
    float textWidth = textPaint.measureText(content);
    float maxWidth = viewWidth;
    if (textWidth > maxWidth) {
      // Walk through the text line by line and shorten the last line until the image fits
      int end = 1;
      int line = 1;
      int start = 0;
      boolean truncated = false;
      do {
        float lineWidth = textPaint.measureText(content.substring(start, end));
        if (lineWidth < maxWidth) {
          if (line == textView.getMaxLines()) {
            float withImage = lineWidth + imageWidth;
            if (!(textPaint.measureText(suffix) + withImage < maxWidth)) {
              end--;
              truncated = true;
              continue;
            }
            float withExtra = textPaint.measureText(NativeStringLoader.load(new byte[]{}, 27)) + withImage;
            if (!(textPaint.measureText(suffix) + withExtra < maxWidth)) {
              end--;
              truncated = true;
              continue;
            }
            if (truncated) {
              StringBuilder builder = StringBuilderUtil.builderOf(content.substring(0, end));
              content = StringBuilderUtil.buildWithSuffix(new byte[]{}, 45, builder, suffix);
              break;
            }
          }
          end++;
        } else {
          start = end - 1;
          line++;
        }
      } while (end <= content.length() && line <= textView.getMaxLines());
    }
    StringBuilder builder = StringBuilderUtil.builderOf(content);
    String result = StringBuilderUtil.buildEncoded(new byte[]{-86}, 148, builder);
    SpannableString spannableString = new SpannableString(result);
    spannableString.setSpan(new ImageTailSpan(textView.getContext(), bitmap), result.length() - 1, result.length(), 33);
    textView.setText(spannableString);
  }
}
