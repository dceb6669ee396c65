/*
 * Draws a scrollable ruler, horizontal or vertical, whose ticks slide past a fixed center line,
 * and turns drag and fling gestures into a selected numeric value. Every position comes from
 * currPointOffset, the pixel distance of the center line from the minValue tick. Touch moves and
 * Scroller fling steps put a pixel step in scrollDelta and call moveOffset, which clamps the
 * offset and recomputes selectedValue. When a gesture or fling ends, snapToValue lines both up on
 * the nearest tick. onDraw reads the offset to place ticks, labels, the target bar and an optional
 * gradient overlay, while init reads the scale geometry once from styled attributes.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import app.startup.StyleableAttributes
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class RulerView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    private var formatter: DateProvider? = null
    fun setScaleValueFormatter(formatter: DateProvider) {
        this.formatter = formatter
    }
    fun setOnValueChangeListener(itemClickListener: ItemClickListener?) {}

    /**
     * Delegates.notNull throws if read before init assigns it from the orientation attribute.
     */
    var isHorizontal: Boolean by Delegates.notNull() // 是否为水平滑动
        private set
    var selectedValue = 100F // 刻度当前选中值
        private set
    var maxValue: Float = 200F // 刻度最大值
        private set
    private var maxDisplayValue = 200F // 可选刻度值的最大值
    private var minDisplayValue = 0F // 可选刻度值的最小值
    var targetValue = -1f // 训练目标值，用于绘制矩形指示器
    private var highlightColor: Int = Color.parseColor(com.bumptech.glide.c_2.o("", "")) // 突出显示颜色
        set(value) {
            // Only assignments made after construction run this setter. The initial value goes
            // straight to the backing field, and init copies it to highlightPaint.
            field = value
            highlightPaint!!.color = value
            invalidate()
        }
    /**
     * Stored as the per-tick attribute times stepCount. With 1 per tick and 10 steps it is 10, so
     * one tick is worth perValue / stepCount = 1.
     */
    private var perValue: Float by Delegates.notNull() // 相邻长刻度之间代表的数值
    private var stepCount: Int = 10 // 相邻长刻度之间的刻度间隔数
    private var stepWidth = 18F // 刻度间隔
    private var lineWidth = 6f // 刻度线宽度（粗细）
    private var shortTickLength = 48F // 短刻度高度
    private var mediumTickLength = 60F // 中刻度高度
    private var longTickLength = 90F // 长刻度高度
    private var tickColor: Int = Color.GRAY // 刻度颜色
    private var majorTickColor: Int = Color.GRAY // 长刻度颜色
    private var textMargin = 30F // 刻度文字距离刻度线的距离
    private var startOffset: Int by Delegates.notNull() // 第一条刻度相对长刻度的序号偏移

    private var scroller: Scroller? = null
    private var velocityTracker: VelocityTracker? = null
    private var textPaint: Paint? = null
    private var tickPaint: Paint? = null
    private var highlightPaint: Paint? = null

    private var fadeEnabled = false // 是否刻度渐变
    private var alignLeft = false // 刻度及文字对齐方式（默认右/下对齐，true为左/上对齐）
    private var orientation = 0 // 0表示水平刻度尺  1表示垂直刻度尺
    private var roundRadius = 0f // 圆角弧度
    var minValue = 0F // 刻度最小值
        private set
    private var minFlingVelocity = 0
    private var tickCount = 0 // 标尺刻度条数
    var minOptionalOffset = 0F//最小可选范围
        private set
    var maxOptionalOffset = 0f //最大可选范围
        private set
    var currPointOffset = 0F//滑动的偏移量
        private set
    private var textBaseline = 0F // 刻度及文字基准线
    private var shadowDrawable: GradientDrawable? = null
    var shadowColors: IntArray? = null
        set(value) {
            field = value
            // The gradient runs along the ruler's scroll direction and takes the view's current
            // size as bounds; null removes the overlay.
            shadowDrawable = if (value == null) null else GradientDrawable(
                if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                value
            ).apply { setBounds(0, 0, width, height) }
            invalidate()
        }

    /**
     * Last touch coordinate along the scroll axis. During a fling it holds the last Scroller
     * position, which starts from 0.
     */
    private var lastTouchPosition = 0
    /**
     * Pending pixel step for moveOffset; a positive value moves toward larger values.
     */
    private var scrollDelta = 0

    /**
     * Clamps to minValue..maxValue, not the display range, and does not round to a tick. It stops
     * any running fling so computeScroll cannot overwrite the new offset.
     */
    fun setValue(value : Float){
        selectedValue = when{
             value < minValue -> minValue
            value > maxValue -> maxValue
            else -> value
        }
        if(!scroller!!.isFinished){
            scroller!!.forceFinished(true)
        }
        // Example: value 100, min 0, perValue 10, stepWidth 24, stepCount 10 gives 100 / 10 * 24 *
        // 10 = 2400 px.
        currPointOffset = (selectedValue - minValue) / perValue * stepWidth * stepCount
        invalidate()
    }

    init {
        scroller = Scroller(context)
        velocityTracker = VelocityTracker.obtain()
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Each index is read into the field it is assigned to, with the field's current value or
        // the literal as the fallback.
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.dialogAttrs)
        fadeEnabled = a.getBoolean(1, fadeEnabled)
        alignLeft = a.getBoolean(3, alignLeft)
        orientation = a.getInteger(14, orientation)
        isHorizontal = orientation == 0
        roundRadius = a.getDimension(5, roundRadius)
        lineWidth = a.getDimension(8, lineWidth)
        // The tick pitch is gap plus line width, so lineWidth must be read first. The defaults
        // give 18 + 6 = 24 px.
        stepWidth = a.getDimension(7, 18f) + lineWidth
        longTickLength = a.getDimension(10, longTickLength)
        mediumTickLength = a.getDimension(12, mediumTickLength)
        shortTickLength = a.getDimension(6, shortTickLength)
        tickColor = a.getColor(4, tickColor)
        majorTickColor = a.getColor(9, majorTickColor)
        val textSize = a.getDimension(21, 30f)
        val textcolor = a.getColor(18, Color.BLACK)
        textMargin = a.getDimension(19, 30f)
        selectedValue = a.getFloat(17, selectedValue)
        minValue = a.getFloat(13, minValue)
        maxValue = a.getFloat(11, 200.0f)
        minDisplayValue = minValue
        maxDisplayValue = maxValue
        stepCount = a.getInt(16, stepCount)
        perValue = a.getFloat(15, 1F) * stepCount
        minFlingVelocity = ViewConfiguration.get(getContext()).scaledMinimumFlingVelocity
        a.recycle()
        // 每条刻度代表整数值时，可选范围向外取整
        if (perValue / stepCount % 1 == 0F) {
            // For example, with integer ticks a minimum of 2.5 becomes 2.
            if (minDisplayValue % 1 != 0F) minDisplayValue = floor(minDisplayValue)
            if (maxDisplayValue % 1 != 0F) maxDisplayValue = ceil(maxDisplayValue)
        }
        val scaledMinValue = minValue * stepCount
        // Number of ticks is (max - min) / per-tick value + 1. For 0..200 at 1 per tick that is
        // 201.
        tickCount = ((maxValue * stepCount - scaledMinValue) / perValue).toInt() + 1
        minOptionalOffset = (minDisplayValue - minValue) / perValue * stepWidth * stepCount
        // With the defaults, 0..200 at a 24 px pitch gives offsets 0 and 4800.
        maxOptionalOffset = (maxDisplayValue - minValue) / perValue * stepWidth * stepCount
        // Aligns long ticks to multiples of the long-tick span. With min 5, stepCount 10 and
        // perValue 10, 50 % 100 = 50, then 50 / 10 = 5, so tick i = 5 (value 10) is the first long
        // tick.
        startOffset = (scaledMinValue % (perValue * stepCount)).toInt()
        if (startOffset >= stepCount) startOffset /= stepCount
        currPointOffset = (selectedValue - minValue) / perValue * stepWidth * stepCount // 当前点的偏移量
        textPaint!!.textSize = textSize
        textPaint!!.color = textcolor
        tickPaint!!.strokeWidth = lineWidth
        highlightPaint!!.color = highlightColor
        // Horizontal labels center under their tick. Vertical labels align toward the tick side so
        // the text extends away from the tick lines.
        if (isHorizontal) {
            textPaint!!.textAlign = Paint.Align.CENTER
        } else if (alignLeft) {
            textPaint!!.textAlign = Paint.Align.LEFT
        } else {
            textPaint!!.textAlign = Paint.Align.RIGHT
        }
        val fm = textPaint!!.fontMetrics
        // Added to a line's y, this puts the text baseline where the glyph box is vertically
        // centered on that line.
        textBaseline = (fm.bottom - fm.top) / 2 - fm.bottom
        shadowDrawable = shadowColors?.let {
            GradientDrawable(
                if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                it
            )
        }
    }
    fun setOnScrollStateListener(listener: SelectionListener) {}


    /**
     * Applies one drag or fling step. When the offset hits either end of the selectable range, the
     * fling is stopped so it does not keep pushing against the edge.
     */
    fun moveOffset() {
        currPointOffset += scrollDelta
        scrollDelta = 0
        if (currPointOffset >= maxOptionalOffset) {
            currPointOffset = maxOptionalOffset
            scrollDelta = 0
            scroller!!.forceFinished(true)
        } else if (currPointOffset <= minOptionalOffset) {
            currPointOffset = minOptionalOffset
            scrollDelta = 0
            scroller!!.forceFinished(true)
        }
        // Rounds to the nearest tick. For example, offset 2410 / 24 = 100.4, which rounds to 100,
        // giving 100 * 1 + 0 = 100.
        val newValue = (currPointOffset / stepWidth).roundToInt() * perValue / stepCount + minValue
        if (newValue != selectedValue) {
            selectedValue = newValue
        }
        postInvalidate()
    }
    /**
     * Ends motion by clamping, then moving the offset onto the exact tick of the rounded value.
     * For example, 2410 px becomes value 100 and then 2400 px.
     */
    fun snapToValue() {
        currPointOffset += scrollDelta
        if (currPointOffset <= minOptionalOffset) {
            currPointOffset = minOptionalOffset
        } else if (currPointOffset >= maxOptionalOffset) {
            currPointOffset = maxOptionalOffset
        }
        // Both reset to 0 because a fling that starts right after this call begins its Scroller at
        // 0.
        lastTouchPosition = 0
        scrollDelta = lastTouchPosition
        selectedValue = (currPointOffset / stepWidth).roundToInt() * perValue / stepCount + minValue
        currPointOffset = (selectedValue - minValue) * stepCount / perValue * stepWidth
        postInvalidate()
    }

    /**
     * Each animation frame turns the Scroller's change since the last frame into scrollDelta.
     * Reaching the final position snaps to a tick.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (scroller!!.computeScrollOffset()) {
            if (isHorizontal) {
                if (scroller!!.currX == scroller!!.finalX) {
                    snapToValue()
                } else {
                    val currX = scroller!!.currX
                    // A rightward fling raises currX, so the delta is negative and the offset
                    // falls, matching a rightward drag.
                    scrollDelta = lastTouchPosition - currX
                    moveOffset()
                    lastTouchPosition = currX
                }
            } else {
                if (scroller!!.currY == scroller!!.finalY) {
                    snapToValue()
                } else {
                    // Negated so a downward fling gives a positive delta, matching vertical drags,
                    // where touch - last raises the offset.
                    val currY = -scroller!!.currY
                    scrollDelta = lastTouchPosition - currY
                    moveOffset()
                    lastTouchPosition = currY
                }
            }
        }
    }

    /**
     * Keeps scrolling parents from taking over drags on the ruler.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as ViewGroup?
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Each tick's position is the center line shifted by the tick's distance from the minValue
     * tick minus currPointOffset. Ticks outside the view are skipped.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isHorizontal) {
            val startX = width / 2

            var alpha = 255
            for (i in 0 until tickCount) {
                // With offset 2400 and pitch 24, tick 100 sits exactly on the center line.
                val x = startX - currPointOffset + stepWidth * i
                if (x < 0 || x > width) {
                    continue
                }
                val tickHeight: Float
                // With stepCount 10, ticks whose index plus startOffset is a multiple of 10 are
                // long, multiples of 5 are medium, and the rest are short.
                if ((i + startOffset) % stepCount == 0) {
                    tickPaint!!.color = majorTickColor
                    tickHeight = longTickLength
                } else if (((i + startOffset) % (stepCount / 2) == 0)) {
                    tickPaint!!.color = tickColor
                    tickHeight = mediumTickLength
                } else {
                    tickPaint!!.color = tickColor
                    tickHeight = shortTickLength
                }
                if (fadeEnabled) {
                    // Alpha falls with the square of the distance from center. Halfway to the
                    // edge, scale 0.5 gives 63, and at center it is 255. The label below reuses
                    // the alpha of its tick.
                    val scale = 1 - Math.abs(x - startX) / startX
                    alpha = (255 * scale * scale).toInt()
                    tickPaint!!.alpha = alpha
                }

                if (alignLeft) {
                    canvas.drawRoundRect(
                        x - lineWidth / 2, tickHeight, x + lineWidth / 2, 0F, roundRadius, roundRadius,
                        tickPaint!!
                    )
                } else {
                    //绘制刻度
                    canvas.drawRoundRect(
                        x - lineWidth / 2, height - tickHeight, x + lineWidth / 2, height.toFloat(),
                        roundRadius, roundRadius, tickPaint!!
                    )
                }

                if ((i + startOffset) % stepCount == 0) {
                    // The label is truncated to an integer, so 12.5 prints as 12.
                    val tick = (minValue + i * perValue / stepCount).toInt().toString()
                    if (fadeEnabled) {
                        textPaint!!.alpha = alpha
                    }
                    // No label is drawn at the selected value; the comparison is against the
                    // truncated label.
                    if (tick.toFloat() != selectedValue) {
                        if (alignLeft) {
                            canvas.drawText(tick, x, tickHeight + textMargin + 2 * textBaseline, textPaint!!)
                        }else{
                                canvas.drawText(tick, x, height - tickHeight - textMargin, textPaint!!)
                        }
                    }
                }
            }
            //绘制矩形指示器
            if (targetValue >= 0f) {
                // Unrounded value under the center, so the bar follows the drag smoothly.
                val centralValue = (currPointOffset / stepWidth * perValue / stepCount + minValue)
                if (targetValue != centralValue) {
                    val centralPositionX = startX.toFloat()
                    // Example: center value 100, target 95, 1 per tick, pitch 24 puts the target
                    // 120 px left of center. The bar fills the span between the two.
                    val targetPositionX = centralPositionX - ((centralValue - targetValue) * stepCount / perValue * stepWidth)
                    val startPositionX = Math.min(centralPositionX, targetPositionX)
                    val stopPositionX = Math.max(centralPositionX, targetPositionX)
                    canvas.drawRect(
                        startPositionX, height - longTickLength, stopPositionX,
                            height.toFloat(), highlightPaint!!
                    )
                }
            }
            // Drawn last, so the gradient lies over ticks, labels and bar.
            if (shadowDrawable != null) {
                shadowDrawable!!.draw(canvas)
            }
        } else {
            val startY = height / 2
            var alpha = 255
            for (i in 0 until tickCount) {
                // The sign is reversed from horizontal: larger values sit above the center.
                val y: Float = startY + currPointOffset - stepWidth * i
                if (y < 0 || y > height) {
                    continue
                }
                val tickWidth: Float
                if ((i + startOffset) % stepCount == 0) { // 长刻度
                    tickPaint!!.color = majorTickColor
                    tickWidth = longTickLength
                } else if ((i + startOffset) % (stepCount / 2) == 0) { // 中刻度
                    tickPaint!!.color = tickColor
                    tickWidth = mediumTickLength
                } else { // 短刻度
                    tickPaint!!.color = tickColor
                    tickWidth = shortTickLength
                }
                if (fadeEnabled) {
                    val scale = 1 - Math.abs(y - startY) / startY
                    alpha = (255 * scale * scale).toInt()
                    tickPaint!!.alpha = alpha
                }
                if (alignLeft) canvas.drawRoundRect(
                    0F,
                    y - lineWidth / 2, tickWidth, y + lineWidth / 2,
                    roundRadius, roundRadius, tickPaint!!
                ) else canvas.drawRoundRect(
                    width - tickWidth, y - lineWidth / 2, width.toFloat(), y + lineWidth / 2,
                    roundRadius, roundRadius, tickPaint!!
                )
                if ((i + startOffset) % stepCount == 0) {
                    val tick = (minValue + i * perValue / stepCount).toInt().toString()
                    if (fadeEnabled) {
                        textPaint!!.alpha = alpha
                    }
                    // Labels are centered on the tick by textBaseline. Unlike the horizontal
                    // branch, the selected value's label is still drawn.
                    if (alignLeft) canvas.drawText(
                        tick,
                        tickWidth + textMargin, y + textBaseline, textPaint!!
                    ) else canvas.drawText(tick, width - tickWidth - textMargin, y + textBaseline, textPaint!!)
                }
            }
            if (shadowDrawable != null) {
                shadowDrawable!!.draw(canvas)
            }
        }
    }

    /**
     * Only the cross-axis size is computed when unspecified. It is sized to fit the long tick, the
     * margin and the text; the scroll-axis size is taken from the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specModeW = MeasureSpec.getMode(widthMeasureSpec)
        var specSizeW = MeasureSpec.getSize(widthMeasureSpec)
        val specModeH = MeasureSpec.getMode(heightMeasureSpec)
        var specSizeH = MeasureSpec.getSize(heightMeasureSpec)
        var realWidth: Int // 最终的宽度
        var realHeight: Int // 最终的高度
        if (isHorizontal) { // 测量高度
            if (specModeH != MeasureSpec.EXACTLY) { // 没有指定高度
                specSizeH = ceil(
                    textBaseline * 2 + (longTickLength + textMargin)
                ).toInt()
            }
            realHeight = specSizeH
            realWidth = specSizeW
        } else { // 测量宽度
            if (specModeW != MeasureSpec.EXACTLY) { // 没有指定宽度
                // Measures maxValue as Float text, for example "200.0", as the widest label.
                specSizeW = ceil(
                    textPaint!!.measureText(maxValue.toString()) + (longTickLength + textMargin)
                ).toInt()
            }
            realHeight = specSizeH
            realWidth = specSizeW
        }
        setMeasuredDimension(realWidth, realHeight)
    }

    /**
     * A drawable built in init has no bounds yet, so the bounds follow every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) { // w或h发生变化时回调
        super.onSizeChanged(w, h, oldw, oldh)
        if (shadowDrawable != null) {
            shadowDrawable!!.setBounds(0, 0, w, h)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Only the coordinate along the scroll axis matters.
        val touchPosition = if (isHorizontal) event.x.toInt() else event.y.toInt()
        val tracker = velocityTracker!!
        tracker.addMovement(event)
        val scroller = scroller
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any fling and makes the touch point the drag origin.
                scroller!!.forceFinished(true)
                lastTouchPosition = touchPosition
                scrollDelta = 0
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging left or down yields a positive delta, bringing larger values toward the
                // center in both orientations.
                scrollDelta =
                    if (isHorizontal) lastTouchPosition - touchPosition else touchPosition - lastTouchPosition // 本次移动的偏移量
                moveOffset()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps before flinging. This resets lastTouchPosition to 0, the fling's start
                // position.
                snapToValue()
                // Velocity is in pixels per 500 ms and is compared as is against the fling
                // threshold.
                tracker.computeCurrentVelocity(500)
                if (isHorizontal) {
                    val velocityX = tracker.xVelocity
                    if (Math.abs(velocityX) > minFlingVelocity) {
                        scroller!!.fling(0, 0, velocityX.toInt(), 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)
                    }
                } else {
                    val velocityY = tracker.yVelocity
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        scroller!!.fling(0, 0, 0, velocityY.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
                    }
                }
                // Returning here skips the final assignment, so lastTouchPosition stays 0 for
                // computeScroll.
                return false
            }
            else -> {
            }
        }
        lastTouchPosition = touchPosition
        return true
    }
    /**
     * A new typeface changes the font metrics, so the baseline offset is recomputed.
     */
    fun setTextTypeFace(typeFace: Typeface) {
        textPaint!!.setTypeface(typeFace)
        val fm = textPaint!!.getFontMetrics()
        textBaseline = (fm.bottom - fm.top) / 2 - fm.bottom
        invalidate()
    }
}
