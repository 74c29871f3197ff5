/*
 * Text view that draws outlined text using a second, unattached TextView whose paint is set to
 * STROKE in the stroke color. onDraw paints that outline copy first and then the normal text over
 * it. onMeasure, onLayout and setLayoutParams keep the copy's text, size and position in step with
 * this view.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yyy.zngjlxc.R;

public class OutlineTextView extends TextView {
	/**
	 * Has no parent; it is only measured, laid out and drawn by hand from this view's callbacks.
	 */
	private TextView fillView;
	private int strokeWidth = 10;
	private int strokeColor = Color.BLACK;

	public OutlineTextView(Context context) {
		super(context);
		fillView = new TextView(context);
		init(null);
	}

	public OutlineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		fillView = new TextView(context, attrs);
		init(attrs);
	}

	public OutlineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		fillView = new TextView(context, attrs, defStyle);
		init(attrs);
	}

	public void init(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{ R.attr.strokeWidth,R.attr.strokeColor });

		if (a != null) {
			strokeColor = a.getColor(1, Color.BLACK);
			// Without a strokeWidth attribute the width becomes 2, replacing the field's initial
			// 10.
			strokeWidth = a.getInt(0, 2);
			a.recycle();
		}

		TextPaint p = fillView.getPaint();
		p.setStrokeWidth(strokeWidth);
		p.setStyle(Paint.Style.STROKE);
		fillView.setTextColor(strokeColor);
		// Gravity is copied only here, so a later setGravity on this view does not reach the
		// outline.
		fillView.setGravity(getGravity());
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Drawing the stroke first lets super paint the fill on top, so only the outer part of the
		// stroke shows.
		fillView.draw(canvas);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fillView.layout(left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		CharSequence text = fillView.getText();

		// The outline copy gets its text only here, from this view's text; any change also
		// schedules a redraw.
		if (text == null || !text.equals(getText())) {
			fillView.setText(getText());
			postInvalidate();
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Measuring with the same specs keeps both views the same size.
		fillView.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		fillView.setLayoutParams(params);
	}

}
