/*
 * Draws a filled circle with a progress arc that starts at the top, plus a wrapped text label in
 * the middle, and animates the arc over a countdown. The constructor reads colors, stroke width,
 * text and text size from styled attributes and builds the paints and a StaticLayout once.
 * startCountdown drives a CountDownTimer that updates sweepAngle and invalidates the view, and
 * onDraw reads that angle. When the timer ends, the registered CountdownListener, if any, is told
 * the countdown finished.
 */
package com.solvonix;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talmetec.bridge.HeadlineAdapter;
import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.crypto.Base64DecryptorKt;
import app.assetloader.LogUtil;

public class CountdownCircleView extends View {
    public static final String TAG = CountdownCircleView.class.getSimpleName();
    public Paint fillPaint;
    public Paint arcPaint;

    public int fillColor;
    public int arcColor;
    public String text;
    public float textSize;
    public int textColor;
    public float strokeWidth;
    public float sweepAngle = 0;
    /**
     * Total countdown length in milliseconds, used both to build the timer and to turn the
     * remaining time into an angle.
     */
    public long durationMillis = 5000;
    public StaticLayout textLayout;
    public CountDownTimer timer = null;
    public CountdownListener countdownListener;

    public CountdownCircleView(Context context) {
        this(context, null);
    }

    public CountdownCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.tr, R.attr.nbw, R.attr.ukt, R.attr.ubg, R.attr.n8t, R.attr.hvb});
        // TypedArray indexes follow the order of the attribute array above: 0 fill color, 1 arc
        // color, 2 stroke width, 3 text, 4 text color, 5 text size.
        fillColor = ta.getColor(0, 0x50555555);
        strokeWidth = ta.getDimension(2, 15);
        arcColor = ta.getColor(1, 0xFF6ADBFE);
        text = ta.getString(3);
        if (text == null) {
            text = NativeStringLoader.decodeString(new byte[]{}, 102);
        }
        textSize = ta.getDimension(5, 50);
        textColor = ta.getColor(4, 0xFFFFFFFF);
        ta.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        // 计算文本宽度和高度
        int textWidth = (int) textPaint.measureText(text.substring(0, (text.length() + 1) / 2));
        textLayout = new StaticLayout(text, textPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    //倒计时开始

    public void startCountdown() {
        if (countdownListener != null) {
            LogUtil.logDebug(HeadlineAdapter.TAG, Base64DecryptorKt.decodeBase64(new byte[]{}, 64));
        }
        // Any running timer is cancelled first, so two timers never update sweepAngle at once.
        if (timer != null) {
            timer.cancel();
        }
        sweepAngle = 0;
        timer = new CountDownTimer(durationMillis, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The elapsed fraction is multiplied by 360: with 5000 ms total and 3750 ms left,
                // (5000-3750)/5000*360 = 90 degrees.
                sweepAngle = (durationMillis - millisUntilFinished) / (float) durationMillis * 360;
                Log.d(TAG, NativeStringLoader.decodeString(new byte[]{}, 241) + sweepAngle);
                invalidate();
            }

            @Override
            public void onFinish() {
                // Forces a full circle, because the last 50 ms tick can land short of 360.
                sweepAngle = 360;
                invalidate();
                if (countdownListener != null) {
                    LogUtil.logDebug(HeadlineAdapter.TAG, NativeStringLoader.decodeString(new byte[]{}, 0));
                    countdownListener.onCountdownFinished(true);
                }
            }
        };
        timer.start();
    }

    public void cancelCountdown() {
        // Expects startCountdown to have run first, since timer is only assigned there.
        timer.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // 绘制实心圆
        int radius = Math.min(width, height) / 2;
        int cx = width / 2;
        int cy = height / 2;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        // 绘制弧形进度
        RectF arcRect;
        if (width <= height) {
            // The arc's bounding square has the circle's diameter, inset by half the stroke width
            // so the stroke stays inside the circle, and is centered along the longer side; for
            // 200x300 with stroke 15 it spans 7.5,57.5 to 192.5,242.5.
            arcRect = new RectF(strokeWidth / 2, cy - radius + strokeWidth / 2, width - strokeWidth / 2, cy - strokeWidth / 2 + radius);
        } else {
            arcRect = new RectF(cx - radius + strokeWidth / 2, strokeWidth / 2, cx + radius - strokeWidth / 2, height - strokeWidth / 2);
        }
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise by sweepAngle.
        canvas.drawArc(arcRect, -90, sweepAngle, false, arcPaint);
        // 绘制文本
        canvas.translate(cx, cy - textLayout.getHeight() / 2);
        // The translation puts the layout's x origin at the center and its vertical middle at cy;
        // the paint's center alignment then centers each line on that origin.
        textLayout.draw(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact size the view takes the text layout's dimensions, so the circle's
            // radius becomes half the smaller of the text's width and height.
            width = textLayout.getWidth();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = textLayout.getHeight();
        }
        setMeasuredDimension(width, height);
    }

    public void setCountDownTimerListener(CountdownListener listener) {
        countdownListener = listener;
    }

    public interface CountdownListener {
        void onCountdownFinished(boolean skip);
    }
}
