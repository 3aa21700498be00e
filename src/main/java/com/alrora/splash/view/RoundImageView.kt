/*
 * Shows an image clipped to a rectangle, a rounded rectangle with a switch for each corner, or a
 * circle, and can force its size from a width:height ratio. Settings come from XML attributes in
 * init, or from fixed defaults when there are none, and the setters change them later. onMeasure
 * turns the ratio into exact measure specs. onLayout records the laid-out size and rebuilds the
 * shared Path through createPath. onDraw clips the canvas to that Path before the image is drawn,
 * then strokes the same Path over it, so the Path matches the view only after a layout pass.
 */
package com.alrora.splash.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alrora.splash.R

class RoundImageView : AppCompatImageView {

    /**
     * The type values match the integers read from the type_riv attribute: 0 clips to the padded
     * bounds, 1 rounds the corners and 2 clips to a circle.
     */
    companion object {
        private const val TYPE_RECT = 0
        private const val TYPE_ROUND = 1
        private const val TYPE_CIRCLE = 2

        /**
         * ratioRefer picks which measured side is kept: with 0 the width is kept and the height is
         * derived, with 1 the height is kept and the width is derived.
         */
        private const val RATIO_REFERENCE_WIDTH = 0
        private const val RATIO_REFERENCE_HEIGHT = 1

        /**
         * Default corner radius in dp, converted to pixels through dp2px.
         */
        private const val RADIUS_DEFAULT = 4f
    }

    // type
    private var type: Int = TYPE_ROUND
    // 0=wdith 为参考高度，相应的比例为单位宽度占比 高度  1=高度为参考 反推出来的宽度
    private var ratioRefer = RATIO_REFERENCE_WIDTH
    // ratio width:height
    private var ratio = 0f
    // path
    private var path: Path? = null
    // radius
    private var radius: Float = 0f
    // enableRadius
    private var enableRadius: Boolean = true
    // 四个角是否圆角
    private var leftTopEnable = true
    private var leftBottomEnable = true
    private var rightTopEnable = true
    private var rightBottomEnable = true

    // stroke paint
    private var strokePaint: Paint? = null
    /**
     * A stroke width of 0 turns off the outline drawn in onDraw.
     */
    private var strokeWidth = 0f
    private var strokeColor = 0

    // 图片裁剪
    private var filter: PaintFlagsDrawFilter? = null

    /**
     * createPath reads these instead of width and height, so the Path stays empty until the first
     * onLayout fills them.
     */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Both constructors go through init, which builds the Path, stroke Paint and draw filter that
     * onDraw and the setters later dereference with !!.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A circle always forces a square box, overwriting any ratio set before.
        if (type == TYPE_CIRCLE) {
            ratio = 1f
        }
        if (ratio > 0) {
            var width = 0
            var height = 0
            // Example with ratio 1.5: a width spec of 300 px gives height 200 px, and with height
            // as reference a 200 px height gives width 300 px. Only the size of the referenced
            // spec is used, not its mode.
            if (ratioRefer == RATIO_REFERENCE_WIDTH) {
                width = View.MeasureSpec.getSize(widthMeasureSpec)
                height = (width / ratio).toInt()
            } else {
                height = View.MeasureSpec.getSize(heightMeasureSpec)
                width = (height * ratio).toInt()
            }
            // Both sides are passed as EXACTLY so the superclass keeps the derived size.
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        } else {
            // A ratio of 0 or less leaves measuring to the superclass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // The attributes are read once, and ta.recycle() must stay after the last read because
            // the TypedArray is handed back for reuse.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
            type = ta.getInteger(R.styleable.RoundImageView_type_riv, TYPE_ROUND)
            radius = ta.getDimension(R.styleable.RoundImageView_radius_riv, dp2px(RADIUS_DEFAULT))
            ratioRefer = ta.getInteger(R.styleable.RoundImageView_ratio_refer, RATIO_REFERENCE_WIDTH)
            ratio = ta.getFloat(R.styleable.RoundImageView_ratio, 0f)
            enableRadius = ta.getBoolean(R.styleable.RoundImageView_enableRadius_riv, true)
            leftTopEnable = ta.getBoolean(R.styleable.RoundImageView_enableRadiusLT_riv, true)
            leftBottomEnable = ta.getBoolean(R.styleable.RoundImageView_enableRadiusLB_riv, true)
            rightTopEnable = ta.getBoolean(R.styleable.RoundImageView_enableRadiusRT_riv, true)
            rightBottomEnable = ta.getBoolean(R.styleable.RoundImageView_enableRadiusRB_riv, true)
            strokeWidth = ta.getDimension(R.styleable.RoundImageView_strokeWidth_riv, 0f)
            // The stroke color defaults to opaque white.
            strokeColor = ta.getColor(R.styleable.RoundImageView_strokeColor_riv, 0xffffffff.toInt())
            ta.recycle()
        } else {
            // Without attributes the defaults match the attribute defaults, except that ratioRefer
            // becomes height-based; with ratio 0 this has no effect on measuring.
            type = TYPE_ROUND
            radius = dp2px(RADIUS_DEFAULT)
            ratioRefer = RATIO_REFERENCE_HEIGHT
            ratio = 0f
            enableRadius = true
            leftTopEnable = true
            leftBottomEnable = true
            rightTopEnable = true
            rightBottomEnable = true
            strokeWidth = 0f
            strokeColor = 0xffffffff.toInt()
        }

        path = Path()

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeWidth = strokeWidth
            it.color = strokeColor
        }

        // While set on the canvas, the filter turns on anti-aliasing and bitmap filtering for
        // everything drawn, which smooths the clipped image edges.
        filter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The final laid-out size is stored, so the Path follows the bounds chosen after
        // measuring.
        viewWidth = width
        viewHeight = height

        val minWidthOrHeight = viewHeight
        // For a circle the stored radius becomes half the height.
        if (type == TYPE_CIRCLE) {
            radius = minWidthOrHeight / 2f
        }

        // Rebuilding here keeps the Path in step with every layout.
        createPath()
    }

    override fun onDraw(canvas: Canvas) {
        when (type) {
            TYPE_ROUND, TYPE_CIRCLE -> {
                // Clipping must come before super.onDraw so the image pixels are cut to the Path;
                // TYPE_RECT draws without a clip.
                canvas.drawFilter = filter
                canvas.clipPath(path!!)
            }
            else -> {
            }
        }

        super.onDraw(canvas)

        // The outline is drawn after the image so it sits on top. It is centered on the Path edge,
        // and the clip is still active, so for round and circle types only the inner half of the
        // stroke shows.
        if (strokeWidth > 0) {
            canvas.drawPath(path!!, strokePaint!!)
        }
    }

    /**
     * Type and ratio can change the measured size, so these setters request a layout, and onLayout
     * then rebuilds the Path.
     */
    fun setType(type: Int) {
        this.type = type
        requestLayout()
    }

    fun setRatioRefer(ratioRefer: Int) {
        this.ratioRefer = ratioRefer
        requestLayout()
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }

    /**
     * The corner and radius setters keep the size, so they rebuild the Path directly and only
     * redraw.
     */
    fun setEnableRadius(enable: Boolean) {
        this.enableRadius = enable
        createPath()
        invalidate()
    }

    fun getEnableRadius(): Boolean = enableRadius

    fun setRadius(radius: Float) {
        this.radius = radius
        createPath()
        invalidate()
    }

    fun setLeftTopEnable(leftTopEnable: Boolean) {
        this.leftTopEnable = leftTopEnable
        createPath()
        invalidate()
    }

    fun setLeftBottomEnable(leftBottomEnable: Boolean) {
        this.leftBottomEnable = leftBottomEnable
        createPath()
        invalidate()
    }

    fun setRightTopEnable(rightTopEnable: Boolean) {
        this.rightTopEnable = rightTopEnable
        createPath()
        invalidate()
    }

    fun setRightBottomEnable(rightBottomEnable: Boolean) {
        this.rightBottomEnable = rightBottomEnable
        createPath()
        invalidate()
    }

    /**
     * The stroke setters update the shared Paint and redraw without touching the Path.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        strokePaint!!.strokeWidth = strokeWidth
        invalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        strokePaint!!.color = strokeColor
        invalidate()
    }

    private fun createPath() {
        val top = paddingTop
        val bottom = paddingBottom
        val start = paddingStart
        val end = paddingEnd
        // Each add call appends to the Path, so without this reset the shapes from earlier layouts
        // would pile up in the clip.
        path!!.reset()
        when (type) {
            TYPE_RECT -> {
                // 不是圆角矩形，直接裁剪区域
                path!!.addRect(
                    start.toFloat(),
                    top.toFloat(),
                    viewWidth.toFloat() - end,
                    viewHeight.toFloat() - bottom,
                    Path.Direction.CW
                )
            }
            TYPE_ROUND -> {
                // A disabled or non-positive radius falls back to the plain padded rectangle.
                if (enableRadius && radius > 0) {
                    // 为圆角矩形 设置圆角半径
                    val radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    // The array holds an x,y radius pair for each corner, clockwise from top-left:
                    // indices 0-1 are top-left, 2-3 top-right, 4-5 bottom-right and 6-7
                    // bottom-left.
                    if (leftTopEnable) {
                        radius[0] = this.radius
                        radius[1] = this.radius
                    }
                    if (rightTopEnable) {
                        radius[2] = this.radius
                        radius[3] = this.radius
                    }
                    if (rightBottomEnable) {
                        radius[4] = this.radius
                        radius[5] = this.radius
                    }
                    if (leftBottomEnable) {
                        radius[6] = this.radius
                        radius[7] = this.radius
                    }
                    path!!.addRoundRect(
                        start.toFloat(),
                        top.toFloat(),
                        viewWidth.toFloat() - end,
                        viewHeight.toFloat() - bottom,
                        radius,
                        Path.Direction.CW
                    )
                } else {
                    path!!.addRect(
                        start.toFloat(),
                        top.toFloat(),
                        viewWidth.toFloat() - end,
                        viewHeight.toFloat() - bottom,
                        Path.Direction.CW
                    )
                }
            }
            // Example: a 200x120 view with 10 px padding on every side gives radius min(90, 50) =
            // 50, centered at (100, 60); the center is taken from the full view size, not from the
            // padded area.
            TYPE_CIRCLE -> {
                // 如果是圆形 取控件宽高最小的一边为直径 作裁剪区域
                val radius =
                    Math.min((viewWidth - start - end) / 2f, (viewHeight - top - bottom) / 2f)
                // 添加一个圆形的裁剪区域
                path!!.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CW)
            }
        }

    }

    /**
     * Converts with the system display metrics, not the view's own resources.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

}
