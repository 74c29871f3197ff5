package app.ui.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.assetloader.LogUtil;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;

@SuppressLint("AppCompatCustomView")
public class AutoResizeTextView extends TextView {

    private float mminTextSize = 4;// 最小的字体大小
    private float mmaxTextSize = 10;// 最大的字体大小
    private float mMargin = 6;// 四边距
    //控件实际宽度
    private int availableWidth;

    public AutoResizeTextView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context,attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context,attrs);
    }
    private void initAttributes(Context context, AttributeSet attrs){
        mminTextSize = DensityUtil.dpToPx(context, 8);
        mmaxTextSize = DensityUtil.dpToPx(context, 14);
        mMargin = DensityUtil.dpToPx(context, 6);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, new int[]{R.attr.textMargin, R.attr.maxTextSize, R.attr.minTextSize});
            mminTextSize = a.getDimension(2, mminTextSize);
            mmaxTextSize = a.getDimension(1, mmaxTextSize);
            mMargin = a.getDimension(0, mMargin);
            a.recycle();
        }
    }

    public float getmMargin() {
        return mMargin;
    }

    public float getmMaxTextSize() {
        return mmaxTextSize;
    }

    public float getmMinTextSize() {
        return mminTextSize;
    }

    @Override
    public void onDraw(Canvas canvas){
        float currentSize = getTextSize();//目前textview字体大小
        float texWidth = measureTextWidth(getPaint(), getText().toString());//目前textview字符长度

        if (texWidth > availableWidth) {//实际需要的宽超过了可使用的宽
            currentSize = availableWidth / (texWidth / currentSize);//自动调节字号后需要的字体大小
        }
        if (currentSize < mminTextSize) {//过小的字号
            currentSize = mminTextSize;
        }
        if (currentSize > mmaxTextSize) {//过大的字号
            currentSize = mmaxTextSize;
        }
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[0], 38), NativeStringLoader.decodeString(new byte[0], 117) + currentSize);
        LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[0], 86), Base64DecryptorKt.decodeBase64(new byte[0], 0) + mmaxTextSize);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentSize);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        availableWidth = (int)(View.MeasureSpec.getSize(widthMeasureSpec) - mMargin);
    }

    /**
     * 计算出当前画笔下字符的实际长度
     * @param paint 画笔
     * @param str 字符串
     * @return 字符串实际长度
     */
    public int measureTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int)Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    public void setmMargin(float mMargin) {
        this.mMargin = mMargin;
    }

    public void setmMaxTextSize(float mmaxTextSize) {
        this.mmaxTextSize = mmaxTextSize;
    }

    public void setmMinTextSize(float mminTextSize) {
        this.mminTextSize = mminTextSize;
    }
}
