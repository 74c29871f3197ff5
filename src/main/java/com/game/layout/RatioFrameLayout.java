/*
 * Frame layout that makes one side follow the other by a fixed width/height ratio, with
 * orientation choosing which side is the reference. The two-argument constructor takes the values
 * from XML attributes, and the setters can change them later. onMeasure rewrites one measure spec
 * from these values before normal frame measurement.
 */
package com.game.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yyy.zngjlxc.R;

public class RatioFrameLayout extends FrameLayout {

    /**
     * Width divided by height; zero turns the adjustment off.
     */
    private float ratio = 0.0f;
    /**
     * The value -1, kept by the one- and three-argument constructors, matches neither branch, so
     * the layout measures like a plain FrameLayout.
     */
    private int orientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ R.attr.ratio,R.attr.screenOrientation });
        ratio = a.getFloat(0, 0.0f);
        // A missing attribute gives 0, so views inflated from XML use height as the reference by
        // default.
        orientation = a.getInt(1, 0);
        a.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == 0) {
            // A height of 400 with ratio 1.5 gives an exact width of 600; the int cast drops any
            // fraction.
            int width = MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
            }
        } else if (orientation == 1) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                // A width of 600 with ratio 1.5 gives an exact height of 400.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 比例。|宽/高|
     * @param ratio float
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * 宽高比相对哪个参考
     * @param orientation int 0 = height, 1 = width
     */
    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
    }
}
