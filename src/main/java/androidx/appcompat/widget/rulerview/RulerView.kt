/*
 * Draws a scrollable ruler of tick lines and labels, horizontal or vertical, and lets the user
 * drag or fling it to pick a value. Styled attributes are read once in the constructor.
 * updatePaints then turns the value settings into pixel geometry. currPointOffset, the pixel
 * distance from the minValue tick to the view's center, is the single state that onDraw, touch
 * handling, computeScroll and setValue all read and write. Drag moves and fling frames feed
 * scrollDelta into applyScrollDelta, which clamps the offset and derives selectedValue; releasing
 * or ending a fling calls snapToScale to land on the nearest tick. Value changes go to the
 * ValueChangeListener, and scroll progress and stops go to the scroll listener, cast to
 * FlutterBinding.
 */
package androidx.appcompat.widget.rulerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import app.binding.FlutterBinding
import app.download.FontLoader
import app.ruler.AttributeIds
import app.ruler.HeightState
import app.ruler.IntegerLabelFormatter
import app.ruler.LabelFormatter
import app.ruler.ValueChangeListener
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class RulerView : View {
    /**
     * Value under the center marker; after applyScrollDelta or snapToScale it equals minValue plus
     * a whole number of tick steps (perValue / scale).
     */
    var selectedValue: Float = 100f
        private set

    /**
     * Tick index shift so that major and mid ticks fall on multiples of scale even when minValue
     * is not on a major step; set in updateScaleMetrics.
     */
    private var startOffset: Int by Delegates.notNull()

    /**
     * Number of ticks onDraw loops over, one more than the gaps between minValue and maxValue.
     */
    private var visibleLineCount: Int = 0

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * When on, ticks and labels fade by squared distance from the center.
     */
    private var fadeEnabled = false

    /**
     * Pixel height of the digit 8 in textPaint, used as the label height in layout and drawing.
     */
    private var textHeight = 0
    /**
     * Setting colors rebuilds the gradient along the ruler's axis, sized to the current view; null
     * removes the overlay. onSizeChanged later keeps its bounds matched to the view.
     */
    var shadowColors: IntArray? = null
        set(value) {
            field = value
            shadowDrawable = value?.let {
                GradientDrawable(
                    if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                    it
                ).apply { setBounds(0, 0, width, height) }
            }
            invalidate()
        }
    private var shadowDrawable: GradientDrawable? = null
    var maxValue: Float = 200f
        private set

    var minValue: Float = 0f
        private set

    private var scrollDelta = 0 //用于手动触摸时的偏移量计算
    /**
     * Last finger coordinate on the ruler axis, or the last scroller position during a fling;
     * snapToScale resets it to 0 so it matches a fling that starts at 0.
     */
    private var lastScrollPos = 0

    /**
     * A value v sits at (v - minValue) / perValue * lineSpace * scale pixels from the minValue
     * tick.
     */
    var currPointOffset = 0f
        private set

    /**
     * Offset after the previous applyScrollDelta, used to report reaching a bound only once.
     */
    private var prevPointOffset = 0f
    /**
     * Pixel offsets of maxOptionalValue and minOptionalValue; scrolling clamps the offset between
     * them.
     */
    var maxOptionalOffset: Float = 0f
        private set

    var minOptionalOffset: Float = 0f
        private set

    /**
     * Space taken below the ticks by bottom labels; zero for vertical rulers or labels on top.
     */
    @get:Px
    val rulerBottomSpace: Float
        get() = if (isHorizontal && !textTop) textHeight + textMargin else 0f


    /**
     * Value spanned by scale ticks, so perValue / scale is the value of one tick step.
     */
    internal var perValue: Float by Delegates.notNull()
    internal var orientation = RecyclerView.HORIZONTAL
    /**
     * Every scale-th tick is long and labeled, every (scale / 2)-th tick is mid-length.
     */
    internal var scale = 10
    internal var lineCornerRadius = 0f
    /**
     * Center-to-center distance between ticks; the constructor adds lineWidth to the attribute
     * gap.
     */
    internal var lineSpace = 18f
    internal var lineWidth = 6f
    internal var lineHeight = 48f
    internal var midLineHeight = 60f
    internal var maxLineHeight = 90f
    internal var lineColor = Color.GRAY
    internal var maxLineColor = Color.GRAY
    internal var textColor = Color.BLACK
    internal var textMargin = 30f
    internal var textSize = 30f
    /**
     * True puts horizontal labels above the ticks and hides the label equal to selectedValue.
     */
    internal var textTop = true

    private val rulerRect = RectF()
    /**
     * Selectable range, which may be narrower than minValue..maxValue; the constructor resets both
     * to the attribute range.
     */
    internal var maxOptionalValue = maxValue
    internal var minOptionalValue = minValue
    var highlightColor = context.resources.getColor(R.color.color_default_rv_highlight)
        set(value) {
            field = value
            highlightPaint.color = value
            invalidate()
        }
    /**
     * Highlights the span between the center and this value; any negative value turns it off.
     */
    var targetValue: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    private var scaleFormatter: LabelFormatter? = null
    private var valueChangedListener: ValueChangeListener? = null
    private var scrollListener: HeightState? = null

    /**
     * Runs flings; computeScroll drains it frame by frame.
     */
    private val scroller = Scroller(context)
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    /**
     * Obtained once per view and fed every touch event.
     */
    private val velocityTracker = VelocityTracker.obtain()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each getter's default is the field's current value, so an absent attribute keeps the
        // initializer.
        val a = context.obtainStyledAttributes(attrs, AttributeIds.attributeIds)

        fadeEnabled = a.getBoolean(1, fadeEnabled)
        orientation = a.getInteger(14, orientation)
        // Any nonzero value puts labels below the ticks.
        textTop = a.getInteger(20, 0) == 0
        lineCornerRadius = a.getDimension(5, lineCornerRadius)
        lineWidth = a.getDimension(8, lineWidth)
        lineSpace = lineWidth + a.getDimension(7, lineSpace)
        maxLineHeight = a.getDimension(10, maxLineHeight)
        midLineHeight = a.getDimension(12, midLineHeight)
        lineHeight = a.getDimension(6, lineHeight)
        lineColor = a.getColor(4, lineColor)
        maxLineColor = a.getColor(9, maxLineColor)
        textSize = a.getDimension(21, textSize)
        textColor = a.getColor(18, textColor)
        highlightColor = a.getColor(2, highlightColor)
        textMargin = a.getDimension(19, textMargin)
        selectedValue = a.getFloat(17, selectedValue)
        minValue = a.getFloat(13, minValue)
        maxValue = a.getFloat(11, maxValue)
        maxOptionalValue = maxValue
        minOptionalValue = minValue
        scale = a.getInt(16, scale)
        // With scale 10 and a factor of 1, perValue is 10, so each tick step is 1.
        perValue = scale * a.getFloat(15, 1f)

        var isFont = false
        // A font resource is tried first. A null result fails the !! and lands in the catch,
        // leaving isFont false, so the same attribute is then read as a family name.
        try {
            val fontResId = a.getResourceId(0, -1)
            if (fontResId != -1) {
                textPaint.typeface = FontLoader.loadFont(context, fontResId)!!
                isFont = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (!isFont)
        try {
            val fontName = a.getString(0)
            if (fontName != null) {
                textPaint.typeface = Typeface.create(fontName, Typeface.NORMAL)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        a.recycle()

        // Must follow all attribute reads, since it derives offsets and paint state from them.
        updatePaints()
    }

    /**
     * Alignment runs before updateScaleMetrics so the optional offsets use the rounded bounds. The
     * rebuilt shadow has no bounds until the next onSizeChanged.
     */
    private fun updatePaints() {
        alignOptionalBounds()
        updateScaleMetrics()
        textPaint.textSize = textSize
        textPaint.color = textColor
        linePaint.strokeWidth = lineWidth
        highlightPaint.color = highlightColor
        textPaint.textAlign = if (isHorizontal) Paint.Align.CENTER else Paint.Align.RIGHT

        val textBounds = Rect()
        textPaint.getTextBounds("8", 0, 1, textBounds)
        textHeight = textBounds.height()

        shadowDrawable = shadowColors?.let {
            GradientDrawable(
                if (isHorizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                it
            )
        }
    }

    /**
     * When a tick step is a whole number, widens the selectable range to whole values, e.g.
     * 2.3..7.6 becomes 2.0..8.0.
     */
    private fun alignOptionalBounds() {
        if ((perValue / scale) % 1 == 0f) {//说明都是整数值
            if (minOptionalValue % 1 != 0f) {
                minOptionalValue = floor(minOptionalValue)
            }
            if (maxOptionalValue % 1 != 0f) {
                maxOptionalValue = ceil(maxOptionalValue)
            }
        }
    }

    /**
     * With the defaults min 0, max 200, scale 10, perValue 10 and a lineSpace of 18, there are 200
     * gaps and 201 ticks. selectedValue 100 gives currPointOffset 1800, and maxOptionalOffset is
     * 3600.
     */
    private fun updateScaleMetrics() {
        val totalScaleLines = (((maxValue * scale) - (minValue * scale)) / perValue).toInt()
        visibleLineCount = totalScaleLines + 1
        maxOptionalOffset = ((maxOptionalValue - minValue) / perValue * (lineSpace) * scale)
        minOptionalOffset = ((minOptionalValue - minValue) / perValue * (lineSpace) * scale)
        // Remainder of minValue within a major step; e.g. minValue 5 gives 50 % 100 = 50, which
        // the division below turns into 5 ticks, so index 5 (value 10) is major.
        startOffset = ((minValue * scale) % (perValue * scale)).toInt()
        if (startOffset >= scale) {
            startOffset /= scale
        }
        currPointOffset = ((selectedValue - minValue) / perValue * (lineSpace) * scale)

    }

    val isHorizontal: Boolean
        get() = RecyclerView.HORIZONTAL == orientation

    /**
     * Maps the offset to a progress of -1 at offset 0, 0 at half of maxOptionalOffset and 1 at
     * maxOptionalOffset, and passes it to the callback if one is set.
     */
    private fun notifyOffsetChanged() {
        scrollListener?.let {
            val progress = (currPointOffset - (maxOptionalOffset / 2f)) / (maxOptionalOffset / 2f)
             (it as FlutterBinding).scrollProgressCallback.value?.invoke(progress)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textPaint = textPaint

        if (isHorizontal) {
            val screenWidth = width
            val centerPosition = screenWidth / 2

            var textAlpha = 0

            for (index in 0 until visibleLineCount) {//绘制长刻度线和刻度值
                // The tick whose index * lineSpace equals currPointOffset lands on the center.
                // With width 1080, offset 1800 and lineSpace 18, tick 100 is at 540 and ticks 70
                // to 130 are on screen.
                val lineXPos = centerPosition - this.currPointOffset + lineSpace * index

                if (lineXPos < 0 || lineXPos > screenWidth) {//超出边界
                    continue
                }

                val lineHeight: Float
                if ((startOffset + index) % scale == 0) {
                    linePaint.color = maxLineColor
                    lineHeight = maxLineHeight
                } else if ((startOffset + index) % (scale / 2) == 0) {
                    linePaint.color = lineColor
                    lineHeight = midLineHeight
                } else {
                    linePaint.color = lineColor
                    lineHeight = this.lineHeight
                }

                if (fadeEnabled) {
                    // Alpha is 255 at the center, 63 halfway to the edge and 0 at the edge;
                    // textAlpha is reused for this tick's label.
                    val percent = 1 - abs(lineXPos - centerPosition) / centerPosition.toFloat()
                    textAlpha = (255 * percent * percent).toInt()
                    linePaint.alpha = textAlpha
                }

                // With labels on top, ticks rise from the bottom edge; otherwise they end
                // textHeight + textMargin above it.
                if (textTop) {
                    rulerRect.set(
                        lineXPos - lineWidth / 2,
                        height - lineHeight,
                        lineXPos + lineWidth / 2,
                        height.toFloat()
                    )
                } else {
                    rulerRect.set(
                        lineXPos - lineWidth / 2,
                        height - textHeight - textMargin - lineHeight,
                        lineXPos + lineWidth / 2,
                        (height - textHeight - textMargin).toFloat()
                    )
                }
                canvas.drawRoundRect(rulerRect, lineCornerRadius, lineCornerRadius, linePaint)

                if ((startOffset + index) % scale == 0) {
                    // E.g. index 100 with step 1 from minValue 0 gives 100.
                    val scaleValue = minValue + (index.toFloat() * perValue / scale)
                    val text = formatter.format(scaleValue)
                    if (fadeEnabled) {
                        textPaint.alpha = textAlpha
                    }
                    // Parses the formatted label back to a number, so with labels on top the
                    // formatter must yield numeric text.
                    if (textTop && text.toFloat() == selectedValue) {
                        continue
                    }
                    if (textTop) {//顶部显示
                        canvas.drawText(
                            text,
                            lineXPos,
                            height - maxLineHeight - textMargin,
                            textPaint
                        )
                    } else {
                        canvas.drawText(text, lineXPos, height.toFloat(), textPaint)
                    }
                }
            }

            if (targetValue >= 0) {
                // 绘制目标数值区域
                val value = minValue + this.currPointOffset / lineSpace * perValue / scale
                // value is the unsnapped center value and x2 is where targetValue sits. Offset
                // 1800 (value 100) with target 120 gives x2 = 540 + 360 = 900, so the band spans
                // 540 to 900.
                if (targetValue != value) {
                    val x1 = centerPosition.toFloat()
                    val x2 =
                        centerPosition - (value - targetValue) * scale / perValue * lineSpace
                    if (textTop) {
                        canvas.drawRect(
                            min(x1, x2),
                            height - maxLineHeight,
                            max(x1, x2),
                            height.toFloat(),
                            highlightPaint
                        )
                    } else {
                        canvas.drawRect(
                            min(x1, x2),
                            height - textHeight - textMargin - maxLineHeight,
                            max(x1, x2),
                            (height - textHeight - textMargin).toFloat(),
                            highlightPaint
                        )
                    }
                }
            }

            // Drawn last so the gradient lies over ticks and labels.
            if (shadowDrawable != null) {
                shadowDrawable!!.draw(canvas)
            }
        } else {
            val screenHeight = height
            val centerHeight = screenHeight / 2

            var textAlpha = 0
            for (index in 0 until visibleLineCount) {//绘制长刻度线和刻度值
                // Vertical rulers grow upward: each higher index sits lineSpace above the
                // previous, and ticks are right-aligned to the view's right edge.
                val lineYPos = centerHeight + this.currPointOffset - lineSpace * index
                if (lineYPos < 0 || lineYPos > height) {
                    continue
                }
                val lineHeight: Float
                if ((startOffset + index) % scale == 0) {
                    linePaint.color = maxLineColor
                    lineHeight = maxLineHeight
                } else if ((startOffset + index) % (scale / 2) == 0) {
                    linePaint.color = lineColor
                    lineHeight = midLineHeight
                } else {
                    linePaint.color = lineColor
                    lineHeight = this.lineHeight
                }

                if (fadeEnabled) {
                    val percent = 1 - abs(lineYPos - centerHeight) / centerHeight.toFloat()
                    textAlpha = (255 * percent * percent).toInt()
                    linePaint.alpha = textAlpha
                }

                rulerRect.set(
                    width - lineHeight,
                    lineYPos - lineWidth / 2,
                    width.toFloat(),
                    lineYPos + lineWidth / 2
                )
                canvas.drawRoundRect(rulerRect, lineCornerRadius, lineCornerRadius, linePaint)

                if ((startOffset + index) % scale == 0) {
                    val scaleValue = minValue + (index.toFloat() * perValue / scale)
                    val text = formatter
                        .format(scaleValue)
                    if (fadeEnabled) {
                        textPaint.alpha = textAlpha
                    }
                    // Text is right-aligned, so labels end textMargin left of the tick and are
                    // centered vertically on it.
                    canvas.drawText(
                        text,
                        width - lineHeight - textMargin,
                        lineYPos + textHeight / 2,
                        textPaint
                    )
                }
            }

            if (shadowDrawable != null) {
                shadowDrawable!!.draw(canvas)
            }
        }
    }

    /**
     * Only the cross-axis size is computed. A horizontal ruler without an exact height gets room
     * for the longest tick, margin and label height. A vertical one without an exact width gets
     * the tick, margin and the width of maxValue's text. Each local holds the size for the axis of
     * the spec it reads, and setMeasuredDimension(height, width) puts each back on that axis.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (isHorizontal && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {//如果是横向模式，则指定高度
            ceil(maxLineHeight + textMargin + textHeight).toInt()
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }

        val height = if (!isHorizontal && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {//如果是竖向模式，则指定宽度
            ceil(maxLineHeight + textMargin + textPaint.measureText(maxValue.toString())).toInt()
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }

        setMeasuredDimension(height, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the shadow covering the whole view after resizes.
        shadowDrawable?.setBounds(0, 0, w, h)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //禁止父控件拦截触摸事件
        (parent as ViewGroup?)?.requestDisallowInterceptTouchEvent(true)
        // Runs for every event, so enclosing scrolling containers cannot take over a drag that
        // starts on the ruler.
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val pos = (if (isHorizontal) event.x else event.y).toInt()

        // Every event is recorded so a velocity is available at release.
        velocityTracker.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {//按下
                // Stops a running fling so the finger takes over from the current offset.
                scroller.forceFinished(true)
                lastScrollPos = pos
                scrollDelta = 0
                lastScrollPos = pos
                return true
            }

            MotionEvent.ACTION_MOVE -> { //滚动
                // Dragging left (horizontal) or down (vertical) raises the offset and the value.
                scrollDelta = if (isHorizontal) { //处理滑动方向
                    lastScrollPos - pos
                } else {
                    pos - lastScrollPos
                }
                applyScrollDelta()
                notifyOffsetChanged()
                lastScrollPos = pos
                return true
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> { //松手
                // Snapping first also resets lastScrollPos to 0, which matches the fling start
                // position below, so computeScroll measures fling steps from zero.
                snapToScale()
                // Velocity is in pixels per 500 ms and is compared with the system minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(500)
                if (isHorizontal) {
                    val xVelocity = velocityTracker.xVelocity
                    if (abs(xVelocity) > minFlingVelocity) {
                        scroller.fling(0, 0, xVelocity.toInt(), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0)
                    } else {
                        (scrollListener as FlutterBinding?)?.onScrollStopped()
                    }
                } else {
                    val yVelocity = velocityTracker.yVelocity
                    if (abs(yVelocity) > minFlingVelocity) {
                        scroller.fling(0, 0, 0, yVelocity.toInt(), 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE)
                    } else {
                        (scrollListener as FlutterBinding?)?.onScrollStopped()
                    }
                }
                return false
            }
        }
        lastScrollPos = pos
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame of a running fling turns the scroller's movement since the last frame into
        // scrollDelta; reaching the final position snaps and reports the stop.
        if (scroller.computeScrollOffset()) {
            if (isHorizontal) {
                if (scroller.currX == scroller.finalX) {
                    snapToScale()
                    (scrollListener as FlutterBinding?)?.onScrollStopped()
                    return
                }
                val scrolledPosition = scroller.currX
                val delta = lastScrollPos - scrolledPosition
                scrollDelta = delta
                applyScrollDelta()
                lastScrollPos = scrolledPosition
            } else {
                if (scroller.currY == scroller.finalY) {
                    snapToScale()
                    (scrollListener as FlutterBinding?)?.onScrollStopped()
                    return
                }
                // Negated so a downward fling raises the offset, as a downward drag does. E.g.
                // lastScrollPos -40 and currY 60 give a delta of -40 - (-60) = 20.
                val scrolledPosition = -scroller.currY
                val delta = lastScrollPos - scrolledPosition
                scrollDelta = delta
                applyScrollDelta()
                lastScrollPos = scrolledPosition
            }
            notifyOffsetChanged()
        }
    }

    /**
     * Derives selectedValue from the nearest tick without moving the offset onto it: offset 1810
     * with lineSpace 18 rounds to tick 101, value 101 at step 1. At a bound it stops the fling. It
     * reports a stop only when the clamp moved the offset since the last call, so a drag held at
     * the end does not repeat it.
     */
    private fun applyScrollDelta() {
        currPointOffset += scrollDelta
        scrollDelta = 0

        var changed = false
        if (currPointOffset >= maxOptionalOffset) {//滚动到最大值
            currPointOffset = maxOptionalOffset
            scrollDelta = 0
            scroller.forceFinished(true)
            changed = prevPointOffset != currPointOffset
        } else if (currPointOffset <= minOptionalOffset) {//滚动到最小值
            currPointOffset = minOptionalOffset
            scrollDelta = 0
            scroller.forceFinished(true)
            changed = prevPointOffset != currPointOffset
        }
        prevPointOffset = currPointOffset

        val value = minValue + ((prevPointOffset / (lineSpace)).roundToInt() * perValue / scale)
        if (selectedValue != value) {
            selectedValue = value
            valueChangedListener?.onValueChanged(selectedValue, true)
        }
        postInvalidate()
        if (changed) {
            (scrollListener as FlutterBinding?)?.onScrollStopped()
        }
    }

    /**
     * Moves the offset exactly onto the nearest tick, e.g. 1810 becomes tick 101 and offset 1818.
     * The listener fires only if the snapped value differs from selectedValue.
     */
    private fun snapToScale() {
        currPointOffset += scrollDelta
        if (currPointOffset <= minOptionalOffset) {
            currPointOffset = minOptionalOffset
        } else if (currPointOffset >= maxOptionalOffset) {
            currPointOffset = maxOptionalOffset
        }

        lastScrollPos = 0
        scrollDelta = 0

        val value = minValue + (currPointOffset / (lineSpace)).roundToInt() * perValue / scale
        val notify = value == selectedValue
        selectedValue = value
        currPointOffset = ((selectedValue - minValue) * scale) / perValue * (lineSpace)
        postInvalidate()
        if (!notify) {
            valueChangedListener?.onValueChanged(selectedValue, true)
        }
    }

    /**
     * Falls back to a new IntegerLabelFormatter on each read when none is set.
     */
    private val formatter: LabelFormatter
        get() = if (scaleFormatter == null) IntegerLabelFormatter() else scaleFormatter!!

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    fun setScaleValueFormatter(formatter: LabelFormatter?) {
        scaleFormatter = formatter
    }

    fun setOnValueChangedListener(listener: ValueChangeListener?) {
        valueChangedListener = listener
    }

    fun setOnScrollListener(listener: HeightState?) {
        scrollListener = listener
    }

    /**
     * Re-measures the label height for the new face and redraws.
     */
    fun setTextTypeFace(typeFace: Typeface) {
        textPaint.typeface = typeFace
        val textBounds = Rect()
        textPaint.getTextBounds("8", 0, 1, textBounds)
        textHeight = textBounds.height()
        invalidate()
    }

    /**
     * Clamps to the optional range, which coerceIn rejects with an exception if its minimum
     * exceeds its maximum. The value is not snapped to a tick. The listener gets false, while
     * touch-driven changes pass true.
     */
    fun setValue(value: Float) {
        selectedValue = value.coerceIn(minOptionalValue, maxOptionalValue)
        if (!scroller.isFinished) {
            scroller.forceFinished(true)
        }
        currPointOffset = ((selectedValue - minValue) / perValue * lineSpace * scale)
        invalidate()
        valueChangedListener?.onValueChanged(selectedValue, false)
        notifyOffsetChanged()
    }
}
