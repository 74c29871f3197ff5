package com.torridor.hsdav

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.crypto.StringDecoder
import app.assetloader.LogUtil as Logger
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R

class CurveLineView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
    private var viewHeight = 0
    private var viewWidth  = 0
    private var centerX = 0
    private var currentY = 0
    private var currentValue = 0
    private var scale = 0f
    private var nextValue = 0
    private var lastValue = 0
    private var offset = 0

    private var pointTextSize: Int = 0
    private var pointTypeface: Typeface = Typeface.DEFAULT
    private var pointTextColor: String = StringDecoder.decode(byteArrayOf(), 31)
    private var pointText: String = ""
    private var drawLeftLine: Boolean = true
    private var drawRightLine: Boolean = true
    private var currentColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 41))
    private var selectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 181))
    private  var highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 170))
    private var drawPoint = true
    private var linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    private  var fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var gradientStartColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), 47))
    private var gradientEndColor: Int =Color.parseColor(StringDecoder.decode(byteArrayOf(), 191))
    private var fillPath =  Path()
    private var linePath = Path()
    private var measurePath = Path()
    private var hasInnerRing: Boolean = false
    private var maxValue = 0
    private var minValue = 0
    private var hasHighlight: Boolean = false
    private var useHighlightColor: Boolean = false
    private var dottedLine = false
    private var useSelectedColor = false
    private var shadow = false
    private var gradient = false
    private var curve = false
    private var temFlow = false
    private val dottedEffect by lazy { DashPathEffect(floatArrayOf(8f,8f), 0f) }
    private val cornerPathEffect by lazy { CornerPathEffect(100f) }

    init {
        if (attrs != null) {
            val array: TypedArray = context!!.obtainStyledAttributes(attrs,
                intArrayOf(R.attr.nsr, R.attr.hiq, R.attr.bsn, R.attr.avi, R.attr.wmx, R.attr.owf, R.attr.gun,
                    R.attr.cd1, R.attr.r0c, R.attr.ydc, R.attr.znx, R.attr.jwl, R.attr.jv_, R.attr.f3l, R.attr.hj4,
                    R.attr.sik, R.attr.srf))
            hasInnerRing = array.getBoolean(4, false)
            maxValue = array.getInteger(13, 50)
            minValue = array.getInteger(14, -20)
            gradientStartColor = array.getColor(16, Color.parseColor(StringDecoder.decode(byteArrayOf(), 77)))
            gradientEndColor = array.getColor(0, Color.parseColor(NativeStringLoader.load(byteArrayOf(), 254)))
            currentColor = array.getColor(12, Color.parseColor(StringDecoder.decode(byteArrayOf(), 126)))
            hasHighlight = array.getBoolean(10, false)
            useHighlightColor = array.getBoolean(6, false)
            highlightColor = array.getColor(11, Color.parseColor(NativeStringLoader.load(byteArrayOf(), 83)))
            dottedLine = array.getBoolean(3, false)
            drawPoint = array.getBoolean(2, true)
            useSelectedColor = array.getBoolean(7, false)
            selectedColor = array.getColor(15, Color.parseColor(NativeStringLoader.load(byteArrayOf(), 147)))
            shadow = array.getBoolean(8, false)
            gradient = array.getBoolean(5, false)
            curve = array.getBoolean(1, false)
            temFlow = array.getBoolean(9, false)
        }
    }
    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun updateLayout() {
        linePaint.textSize = 40f
        linePaint.fontMetrics
        offset = if (temFlow) dpToPx(28f) else dpToPx(5f)
        viewHeight = this.measuredHeight
        viewWidth = this.measuredWidth

        centerX = viewWidth/2
        scale = if(maxValue == minValue) 0f else (viewHeight-2*offset)/((maxValue-minValue).toFloat())
        Logger.i(NativeStringLoader.load(byteArrayOf(), 228),
            NativeStringLoader.load(byteArrayOf(), 13) + viewHeight + StringDecoder.decode(byteArrayOf(), 182) + offset
                    + NativeStringLoader.load(byteArrayOf(), 126) + maxValue
                    + StringDecoder.decode(byteArrayOf(), 131) + minValue + NativeStringLoader.load(byteArrayOf(), 217) + scale)
    }

    private fun getLineCenterPoint(): PointF {
        val pathMeasure: PathMeasure? = PathMeasure(measurePath,false)
        val floatArray = floatArrayOf(0f,0f)
        if (drawLeftLine && drawLeftLine)
            pathMeasure!!.getPosTan(pathMeasure!!.length*0.225f,floatArray,null)
        if (!drawRightLine)
            pathMeasure!!.getPosTan(pathMeasure!!.length*0.45f,floatArray,null)
        if (!drawLeftLine)
            pathMeasure!!.getPosTan(0f,floatArray,null)
        return PointF(floatArray[0],floatArray[1] + linePaint.strokeWidth/2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateLayout()
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.save()

        currentY = (offset + scale*(maxValue - currentValue)).toInt()

        linePaint.reset()
        linePath.reset()
        fillPath.reset()

        linePaint.color = currentColor
        linePaint.strokeWidth = dpToPx(2f).toFloat()
        linePaint.style = Paint.Style.STROKE
        if (dottedLine) linePaint.pathEffect = dottedEffect
        if (curve) linePaint.pathEffect = cornerPathEffect

        if (drawLeftLine){
            Logger.i(NativeStringLoader.load(byteArrayOf(), 146),
                NativeStringLoader.load(byteArrayOf(), 218) + currentValue
                        + NativeStringLoader.load(byteArrayOf(), 218) + lastValue
                        + StringDecoder.decode(byteArrayOf(), 24) + maxValue + StringDecoder.decode(byteArrayOf(), 195) + minValue
                        + NativeStringLoader.load(byteArrayOf(), 99) + scale
                        + NativeStringLoader.load(byteArrayOf(), 128) + offset)

            var mid = (currentValue + lastValue)/2.0f
            var midY = offset + scale*(maxValue - mid)

            val x =  0
            val y =  midY

            val x_ =  -10
            // Line through the midpoint at the left edge and the current point, extended to x_
            val y_ =  (y - currentY)*1.0f/(x - centerX)*x_ + (currentY*x - centerX*y)*1.0f/(x - centerX)

            linePath.moveTo(x_.toFloat(),y_)
            linePath.lineTo(centerX.toFloat(),currentY.toFloat())
            if (gradient){
                fillPath.moveTo(-10f,y_)
                fillPath.lineTo(centerX.toFloat(),currentY.toFloat())
                fillPath.lineTo(centerX.toFloat(),this.height.toFloat())
                fillPath.lineTo(-10f,this.height.toFloat())
            }
        }

        if (drawRightLine) {
            Logger.i(NativeStringLoader.load(byteArrayOf(), 1),
                NativeStringLoader.load(byteArrayOf(), 162) + currentValue
                        + NativeStringLoader.load(byteArrayOf(), 228) + nextValue
                        + StringDecoder.decode(byteArrayOf(), 168) + maxValue + StringDecoder.decode(byteArrayOf(), 232) + minValue
                        + StringDecoder.decode(byteArrayOf(), 161)
                        + scale + StringDecoder.decode(byteArrayOf(), 27) + offset)

            val mid = (currentValue + nextValue) / 2.0f
            val midY = offset + scale * (maxValue - mid)
            val topX = this.viewWidth
            val topY = midY
            val topX_ = this.viewWidth + 10
            // Line through the current point and the midpoint at the right edge, extended to topX_
            val topY_ = (topY - currentY) * 1.0f / (topX - centerX) * topX_ + (topY * centerX - currentY * topX) * 1.0f / (centerX - topX)

            if (!drawLeftLine)
                linePath.moveTo(centerX.toFloat(), currentY.toFloat())

            linePath.lineTo(topX_.toFloat(), topY_)
            if (gradient) {
                fillPath.moveTo(centerX.toFloat(), currentY.toFloat())
                fillPath.lineTo(topX_.toFloat(), topY_)
                fillPath.lineTo(topX_.toFloat(), this.viewHeight.toFloat())
                fillPath.lineTo(centerX.toFloat(), this.viewHeight.toFloat())
            }
        }

        if (shadow) linePaint.setShadowLayer(8f, 6f, 16f, currentColor and 0x00FFFFFF or 0xB4000000.toInt())

        linePaint.getFillPath(linePath, measurePath)
        canvas.drawPath(linePath, linePaint)

        if (gradient){
            val gradient = LinearGradient(0f, 0f, 0f, this.height.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR)
            val gradientPaint = fillPaint
            gradientPaint.shader = gradient

            canvas.drawPath(fillPath,gradientPaint)
        }

        val midPoint  = getLineCenterPoint()

        if (drawPoint){

            val pointPaint = Paint()

            if (useSelectedColor)
                pointPaint.color = selectedColor
            else
                pointPaint.color = currentColor

            pointPaint.strokeWidth = dpToPx(10f).toFloat()
            pointPaint.style = Paint.Style.FILL
            canvas.drawCircle(midPoint.x,midPoint.y,12f,pointPaint)

            if (hasHighlight){
                pointPaint.style = Paint.Style.FILL
                if (useHighlightColor)
                    pointPaint.color = highlightColor
                else
                    pointPaint.color = Color.WHITE

                canvas.drawCircle(midPoint.x,midPoint.y,8f,pointPaint)
            }

            if (hasInnerRing){
                pointPaint.style = Paint.Style.FILL
                pointPaint.color = Color.WHITE
                canvas.drawCircle(midPoint.x,midPoint.y,12f,pointPaint)
                pointPaint.style = Paint.Style.FILL
                pointPaint.color = currentColor
                canvas.drawCircle(midPoint.x,midPoint.y,9f,pointPaint)
            }
        }
        val textPaint = Paint()
        val text = pointText
        val width = textPaint.measureText(text)
        textPaint.textSize = dpToPx(pointTextSize.toFloat()).toFloat()
        textPaint.color = Color.parseColor(pointTextColor)
        textPaint.typeface = pointTypeface
        canvas.drawText(text,this.measuredWidth/2.0f - dpToPx(width/2f),midPoint.y - dpToPx(12f),textPaint)
        canvas.restore()
    }

    fun setCurrentColor(color: String) {
        currentColor = Color.parseColor(color)
    }

    fun setCurrentValue(currentValue: Int) {
        this.currentValue = currentValue
        invalidate()
    }

    fun setCurve(curve: Boolean) {
        this.curve = curve
    }

    fun setDottedLine(dottedLine: Boolean) {
        this.dottedLine = dottedLine
    }

    fun setDrawLeftLine(drawLeftLine: Boolean) {
        this.drawLeftLine = drawLeftLine
    }

    fun setDrawRightLine(drawRightLine: Boolean) {
        this.drawRightLine = drawRightLine
    }

    fun setGradient(gradient: Boolean) {
        this.gradient = gradient
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        updateLayout()
    }

    fun setMinValue(minValue: Int) {
        this.minValue = minValue
        updateLayout()
    }

    fun setNextValue(nextValue: Int) {
        this.nextValue = nextValue
        invalidate()
    }

    fun setPointText(pointText: String) {
        this.pointText = pointText
        invalidate()
    }

    fun setPointTextColor(pointTextColor: String) {
        this.pointTextColor = pointTextColor
        invalidate()
    }

    fun setPointTextSize(pointTextSize: Int) {
        this.pointTextSize = pointTextSize
        invalidate()
    }

    fun setPointTextStyle(pointTypeface: Typeface) {
        this.pointTypeface = pointTypeface
        invalidate()
    }

    fun setShadow(shadow: Boolean) {
        this.shadow = shadow
    }

    fun setTemFlow(temFlow: Boolean) {
        this.temFlow = temFlow
    }

    fun setlastValue(lastValue: Int) {
        this.lastValue = lastValue
    }
}
