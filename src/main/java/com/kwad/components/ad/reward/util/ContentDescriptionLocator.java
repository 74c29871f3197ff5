/*
 * Searches the view tree under the activity's content view, descending into each group before
 * moving to its later siblings, and stops at the first match. The public method turns the matched
 * TextView into a screen Y coordinate, and every failure along the way returns -1.
 */
package com.kwad.components.ad.reward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oo.nativeutil.NativeStringLoader;

/**
 * Finds the first TextView below the activity's content view whose content description
 * matches a fixed value and reports its on-screen Y position, or -1 if there is none.
 */
public final class ContentDescriptionLocator {
    public static int findMatchedViewScreenY(Activity activity) {
        // A null or finishing activity returns -1 without touching its window.
        if (activity != null && !activity.isFinishing()) {
            View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // If the content view is not a group there are no children to search, so -1 is
            // returned.
            if (contentView instanceof ViewGroup) {
                TextView matchedTextView = findMatchedTextView((ViewGroup) contentView);
                if (matchedTextView != null) {
                    return getScreenY(matchedTextView);
                }
            }
        }
        return -1;
    }

    @SuppressLint({"InternalInsetResource"})
    private static int getScreenY(TextView textView) {
        if (textView == null) {
            return -1;
        }
        int[] location = new int[2];
        // getLocationOnScreen writes x into index 0 and y into index 1, and only y is returned.
        // For example, a view whose top is 300 pixels below the top of the screen gives 300.
        textView.getLocationOnScreen(location);
        return location[1];
    }

    private static TextView findMatchedTextView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        // Children are visited in index order, and each group is searched fully before its next
        // sibling. A match deep inside an early group therefore wins over a direct TextView child
        // later in the list.
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView matched = findMatchedTextView((ViewGroup) childAt);
                if (matched != null) {
                    return matched;
                }
            } else if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (matchesDescription(textView)) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static boolean matchesDescription(TextView textView) {
        if (textView != null) {
            CharSequence contentDescription = textView.getContentDescription();
            // The fixed string is the receiver of equals, so a null description does not match. A
            // non-String CharSequence with the same characters, such as spanned text, also fails,
            // because String.equals requires a String.
            if (NativeStringLoader.decodeString(new byte[]{}, 192).equals(contentDescription)) {
                return true;
            }
        }
        return false;
    }
}
