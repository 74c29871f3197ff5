/*
 * Works out how much of the screen a cutout or notch covers, as a Rect2 of left, top, right and
 * bottom insets. getDisplayInsets is the entry point. On API 28 and later it reads the platform
 * DisplayCutout safe insets. Below that it tries three probes in a fixed order and keeps the first
 * non-null result, or returns null when none applies. The fallback probes only ever set the top
 * inset, taking it from a reflective notch-size call or from a system dimension resource. Each
 * reflective probe catches its own exceptions and returns a default (false, {0, 0} or null)
 * instead of throwing.
 */
package app.assetloader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.core.render.cache.geom.Rect2;
import app.crypto.Base64Decryptor;
import com.oo.nativeutil.NativeStringLoader;

import java.lang.reflect.Method;

/** 通过反射特性, 支持多种方式获取刘海屏信息 */
public class CutoutHelper {
	public static Rect2 getDisplayInsets(Activity activity) {
		if (Build.VERSION.SDK_INT >= 28) {
			return getDisplayCutoutInsets(activity);
		}
		// Below API 28 each later probe runs only when the earlier ones returned null.
		// getNavigationBarInsets is non-null whenever its system feature exists, so getNotchInsets
		// is reached only on devices without that feature.
		Rect2 rect = getCutoutInsetsByReflection(activity);
		if (rect == null) {
			rect = getNavigationBarInsets(activity);
		}
		if (rect == null) {
			rect = getNotchInsets(activity);
		}
		return rect;
	}

	public static Rect2 getDisplayCutoutInsets(Activity activity) {
		Rect2 rect2 = null;
		// The result stays null when getRootWindowInsets returns null, as it does before the decor
		// view is attached, or when the display reports no cutout.
		View decorView = activity.getWindow().getDecorView();
		if (Build.VERSION.SDK_INT >= 28) {
			WindowInsets windowInsets = decorView.getRootWindowInsets();
			if (windowInsets != null) {
				DisplayCutout displayCutout = windowInsets.getDisplayCutout();
				if (displayCutout != null) {
					rect2 = new Rect2(displayCutout.getSafeInsetLeft(),
							displayCutout.getSafeInsetTop(),
							displayCutout.getSafeInsetRight(),
							displayCutout.getSafeInsetBottom());
				}
			}
		}
		return rect2;
	}

	public static Rect2 getCutoutInsetsByReflection(Context context) {
		if (hasFlagByReflection(context)) {
			int[] notchSize = getNotchSize(context);
			if (notchSize != null && notchSize.length >= 2) {
				// Only index 1 of the size array is used, and it becomes the top inset: {100, 80}
				// gives Rect2(0, 80, 0, 0). A failed size lookup yields {0, 0}, so a true flag
				// with a failed lookup still gives a zero-height top inset rather than null.
				return new Rect2(0.0F, notchSize[1], 0.0F, 0.0F);
			}
		}

		return null;
	}

	public static boolean hasFlagByReflection(Context context) {
		boolean hasNotch=false;
		try {
			Class localClass = context.getClassLoader()
					.loadClass(NativeStringLoader.decodeString(new byte[]{}, 22));
			// The Class object is passed as the receiver, which invoke ignores for a static
			// method. A result that is not a Boolean throws in the cast, lands in the generic
			// catch and leaves the result false.
			hasNotch=(Boolean) localClass
					.getMethod(Base64Decryptor.decodeBase64(new byte[]{}, 64))
					.invoke(localClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return hasNotch;
		}
	}

	public static int[] getNotchSize(Context context) {
		// This default of {0, 0} is what callers get whenever class loading, lookup or invocation
		// fails.
		int[] result = new int[]{0, 0};
		try{
			Class localClass = context.getClassLoader()
					.loadClass(NativeStringLoader.decodeString(new byte[]{}, 224));
			result=(int[]) localClass
					.getMethod(Base64Decryptor.decodeBase64(new byte[]{}, 52))
					.invoke(localClass);
		}
		catch (ClassNotFoundException e){
			e.printStackTrace();
		}
		catch (NoSuchMethodException e){
			e.printStackTrace();
		}
		catch (Exception e){
			e.printStackTrace();
		}finally {
			return result;
		}
	}

	public static boolean isNavigationBarHidden(Context context) {
		boolean isChecked=false;
		try {
			Class localClass = context.getClassLoader()
					.loadClass(NativeStringLoader.decodeString(new byte[]{}, 188));
			// The method is looked up with a (String, int) signature and called with a decoded
			// string and 0. Only a return value of exactly 1 counts as hidden; any other value, or
			// any exception, gives false.
			isChecked = ((int) localClass
					.getMethod(Base64Decryptor.decodeBase64(new byte[]{}, 210), String.class, int.class)
					.invoke(localClass,
							NativeStringLoader.decodeString(new byte[]{}, 48), 0)) == 1;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			return isChecked;
		}
	}

	public static Rect2 getNotchInsets(Context context) {
		if (isNotchSupported(context)) {
			return new Rect2(0.0F, getResourceDimensionPixelSize(context), 0.0F, 0.0F);
		}
		return null;
	}

	public static boolean isNotchSupported(Context context) {
		try {
			Class localClass = context.getClassLoader()
					.loadClass(Base64Decryptor.decodeBase64(new byte[]{}, 251));
			Method[] arrayOfMethod;
			if ((arrayOfMethod = localClass.getDeclaredMethods()) == null)
				return false;

			// Only the first declared method whose name matches, ignoring case, is called, with
			// the int argument 32. Its Boolean result is returned directly, and with no match the
			// method falls through to false.
			for (int i = 0; i < arrayOfMethod.length; ++i) {
				Method localMethod = arrayOfMethod[i];
				if ((localMethod != null) && (localMethod.getName()
						.equalsIgnoreCase(Base64Decryptor.decodeBase64(new byte[]{}, 109)))) {
					return (Boolean) localMethod.invoke(localClass, 32);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}

		return false;
	}

	public static int getResourceDimensionPixelSize(Context context) {
		Resources resources = context.getResources();
		int resourceID = resources.getIdentifier(
				Base64Decryptor.decodeBase64(new byte[]{}, 53),
				Base64Decryptor.decodeBase64(new byte[]{}, 194),
				NativeStringLoader.decodeString(new byte[]{}, 148));
		// getIdentifier returns 0 when no such resource exists, so a missing resource yields a top
		// inset of 0 rather than an error.
		if (resourceID > 0) {
			return resources.getDimensionPixelSize(resourceID);
		}

		return 0;
	}

	public static boolean hasNavigationBarFeature(Context context) {
		return context.getPackageManager()
				.hasSystemFeature(NativeStringLoader.decodeString(new byte[]{}, 140));
	}

	public static Rect2 getNavigationBarInsets(Context context) {
		// Uses the same dimension resource as getNotchInsets, so both probes give an identical top
		// inset and differ only in the check that gates them.
		if (hasNavigationBarFeature(context)) {
			return new Rect2(0.0F, getResourceDimensionPixelSize(context), 0.0F, 0.0F);
		}
		return null;
	}
}
