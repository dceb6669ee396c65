/*
 * Draws a horizontal BMI scale: six rounded colour segments with axis labels under them, a row
 * with a gradient dot and the category name, and a value bubble above the bar that points at the
 * current BMI. The flow is onMeasure then onDraw. onMeasure lays out segmentPositions from the
 * view width, configures the paints and computes a height that depends on whether a BMI has been
 * set. onDraw then walks a running cursorY down the view. setBMIValue stores the value, its
 * rounded text and its category index, then asks for both a new layout and a redraw.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.bmi

import adloader.LazyValueSupplier
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.download.FontLoader
import androidx.core.content.ContextCompat
import app.startup.StyleableAttributes
import app.support.helpers.CommonUtils
import com.bumptech.glide.c_2
import java.math.BigDecimal
import util.Interpolators
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Built only from XML-style construction (context plus attributes), so every size either comes
 * from resources or falls back to a density multiple read lazily through the getters below.
 */
class BMIView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {
    /**
     * Holds the display string for the marker bubble; setBMIValue replaces it with the value
     * rounded to bmiValueAccuracy decimals.
     */
    private var bmiText: String = c_2.o("", "")
    private val colorCount = 6

    /**
     * Height of the colour bar in pixels; it stays 0 until onMeasure reads it from the dp_18
     * dimension.
     */
    private var colorRectHeight = 0f
    val density: Float
        get() = (densityProvider.value as Number).toFloat()

    /**
     * Read on first use, so the resources are only consulted once the density getter is first
     * called.
     */
    private val densityProvider = lazy { context.resources.displayMetrics.density }
    /**
     * Zero means "not set". The first read replaces it with a density multiple, e.g. density 3.0
     * gives 12px. The size getters below follow the same pattern with their own factors.
     */
    private var rulerWidth = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 4
            }
            return field
        }
    private var cornerRadius = 0.0f
    var unitTextSize = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 16
            }
            return field
        }
    /**
     * Null or empty counts as unset and is replaced on read. onMeasure passes the result to
     * Color.parseColor, so whatever is stored must be a colour string that method accepts. The
     * other colour getters below work the same way.
     */
    var rulerColor: String? = ""
        get() {
            val s = field
            if (s == null || s == "") {
                field = c_2.o("", "")
            }
            return field
        }
    /**
     * Fraction of the view width left blank between neighbouring segments. There are five such
     * gaps among six segments.
     */
    var blankPercent = 0.009f
    private var blankWidth = 0.0f
    var textFontId = -1
    /**
     * Number of decimal places kept when the BMI is turned into bmiText.
     */
    var bmiValueAccuracy = 1
    var rulerValueTextSize = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 16
            }
            return field
        }
    var rulerOffsetHeight = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 2
            }
            return field
        }
    var xCoordinateSize = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 16
            }
            return field
        }
    var colorRectHeightDp = 12.0f
    var xCoordinateColor: String? = ""
        get() {
            val s = field
            if (s == null || s == "") {
                field = c_2.o("", "")
            }
            return field
        }
    var unitTextColor: String? = ""
        get() {
            val s = field
            if (s == null || s == "") {
                field = c_2.o("", "")
            }
            return field
        }
    var viewBackGroundColor: String? = ""
        get() {
            val s = field
            if (s == null || s == "") {
                field = c_2.o("", "")
            }
            return field
        }
    var stateTextSize = 0.0f
        get() {
            if (field == 0.0f) {
                field = density * 14
            }
            return field
        }
    private var stateTextOffset = 0.0f
    private var xAxisGap = 0.0f

    /**
     * Read as pairs: entries 2i and 2i+1 are the start and end gradient colours of segment i, and
     * the state dot uses the pair for categoryIndex. This means it must hold at least 12 colours.
     */
    private val gradientColors = lazy(BmiColors(this, 11))
    /**
     * Seven labels: the first six are drawn at the start of each segment, and the last one is
     * right-aligned at the end of the bar.
     */
    private val xAxisLabels = arrayOf<String>(
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", ""),
        c_2.o("", "")
    )

    private val xPaintHolder = lazy(LazyValueSupplier(11))
    private val unitPaintHolder = lazy(LazyValueSupplier(12))
    private val statePaintHolder = lazy(LazyValueSupplier(13))
    private val circlePaintHolder = lazy(LazyValueSupplier(14))
    private val rulerPaintHolder = lazy(LazyValueSupplier(15))
    private val bgPaintHolder = lazy(LazyValueSupplier(16))
    private val renderPaintHolder = lazy(LazyValueSupplier(17))
    private val markerPaintHolder = lazy(LazyValueSupplier(18))

    /**
     * Bounds of the final colour segment, refreshed on every draw. Its left edge decides which
     * side of the target x the marker bubble opens toward.
     */
    private val lastBarRect: RectF
    /**
     * Running y position used while drawing rows top to bottom.
     */
    private var cursorY = 0.0f

    // Start and end x of each color segment, two entries per segment.
    private val segmentPositions = FloatArray(12)
    private var bmiValue = 0.0f
    /**
     * Range 0..5, chosen in setBMIValue. It selects both the category name and the colour pair.
     */
    private var categoryIndex = 0

    private val obeseText: String
    private val severeThinText: String

    /**
     * Seven boundaries. Category k spans thresholds[k] to thresholds[k+1] when the marker position
     * is interpolated. Values under the first or over the last boundary get their own texts and
     * are pinned to an edge of the view.
     */
    private val bmiThresholds = floatArrayOf(
        15.0f,
        16.0f,
        18.5f,
        25.0f,
        30.0f,
        35.0f,
        40.0f
    )

    /**
     * One name per category index, in the same order as the colour segments.
     */
    private val categoryNames: Array<String>

    private var viewWidth = 0

    private var viewHeight = 0f

    private var markerFontId = 0

    private var markerTextSize = 0

    private var barCornerRadius = 0f

    private var topPadding = 0

    private var innerPadding = 0

    private var labelPadding = 0

    private fun getColors() = gradientColors.value as IntArray

    private fun getXPaint() = xPaintHolder.value as Paint

    private fun getUnitPaint() = unitPaintHolder.value as Paint

    private fun getStatePaint() = statePaintHolder.value as Paint

    private fun getCirclePaint() = circlePaintHolder.value as Paint

    private fun getRulerPaint() = rulerPaintHolder.value as Paint

    private fun getBgPaint() = bgPaintHolder.value as Paint

    private fun getRenderPaint() = renderPaintHolder.value as Paint

    private fun getMarkerPaint() = markerPaintHolder.value as Paint

    /**
     * Fills the dp-based fallbacks first so that layout-editor previews have sizes; outside edit
     * mode the dimension resources below overwrite them.
     */
    init {
        markerTextSize = CommonUtils.dpToPx(context, 18.0f)
        topPadding = CommonUtils.dpToPx(context, 25.0f)
        innerPadding = CommonUtils.dpToPx(context, 5.0f)
        labelPadding = CommonUtils.dpToPx(context, 5.0f)
        cornerRadius = CommonUtils.dpToPx(context, 5.0f).toFloat()
        markerFontId = R.font.asap_bold
        barCornerRadius = CommonUtils.dpToPx(context, 5.0f).toFloat()
        stateTextOffset = CommonUtils.dpToPx(context, 12.0f).toFloat()
        xAxisGap = CommonUtils.dpToPx(context, 22.0f).toFloat()
        // Attribute index 1 gives an optional font resource (-1 when absent), and index 0 gives
        // the decimal accuracy (default 1). The array is recycled right after both reads.
        val tba = context.obtainStyledAttributes(attributeSet, StyleableAttributes.bannerAttrs)
        textFontId = tba.getResourceId(1, -1)
        bmiValueAccuracy = tba.getInt(0, 1)
        tba.recycle()
        if (textFontId == -1) {
            textFontId = R.font.asap_regular
        }
        obeseText = context.getString(2131951811)
        severeThinText = context.getString(2131951812)
        categoryNames = arrayOf(
            context.getString(2131951807),
            context.getString(2131951809),
            context.getString(2131951798),
            context.getString(2131951803),
            context.getString(2131951801),
            context.getString(2131951805)
        )
        // In edit mode these resource lookups are skipped and the fallbacks above stay in place,
        // including the 22dp axis gap instead of dp_18.
        if (!isInEditMode()) {
            markerTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_18)
            xCoordinateSize = context.getResources().getDimensionPixelSize(R.dimen.sp_16).toFloat()
            topPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_25)
            innerPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_5)
            labelPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_5)
            cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_5).toFloat()
            barCornerRadius = context.getResources().getDimensionPixelSize(R.dimen.dp_5).toFloat()
            stateTextOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_12).toFloat()
            xAxisGap = context.getResources().getDimensionPixelSize(R.dimen.dp_18).toFloat()
            stateTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_16).toFloat()
        }
        lastBarRect = RectF()
    }

    fun getBMIValue(): Float = bmiValue

    /**
     * Any value is accepted. A value of 0 or below hides the state row and the marker, because
     * onDraw and onMeasure both check bmiValue > 0.
     */
    fun setBMIValue(value: Float) {
        bmiValue = value
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP. For example, 23.46f at accuracy 1 becomes
        // the text "23.5".
        bmiText = BigDecimal(value.toDouble()).setScale(bmiValueAccuracy, 4).toString()
        // Picks the first threshold from index 1 upward that the value is below. For example, 23.5
        // is below 25 (index 3), so it gets category 2. Anything under 16, including values under
        // 15, maps to 0, and 35 or more maps to 5.
        categoryIndex = when {
            bmiValue < bmiThresholds[1] -> 0
            bmiValue < bmiThresholds[2] -> 1
            bmiValue < bmiThresholds[3] -> 2
            bmiValue < bmiThresholds[4] -> 3
            bmiValue < bmiThresholds[5] -> 4
            else -> 5
        }
        // A layout pass is needed as well as a redraw, because onMeasure adds the state row's
        // height only when the value is positive.
        requestLayout()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears the measured area with the background colour, using the height computed in
        // onMeasure.
        getBgPaint().setColor(Color.parseColor(viewBackGroundColor))
        canvas.drawRect(0.0f, 0.0f, viewWidth.toFloat(), viewHeight, getBgPaint())
        // The bar starts below the marker bubble area: topPadding is the bubble height, and the
        // two paddings leave room for its pointer.
        cursorY = topPadding.toFloat() + innerPadding.toFloat() + labelPadding.toFloat()
        var i = 0
        while (i < colorCount) {
            getRenderPaint().setStyle(Paint.Style.FILL)
            getRenderPaint().setColor(getColors()[i])
            val segmentRect = RectF(
                segmentPositions[i * 2], cursorY,
                segmentPositions[i * 2 + 1], colorRectHeight + cursorY
            )
            val startIndex = i * 2

            // The shader replaces the solid colour set just above, so each segment is filled with
            // a horizontal gradient between its colour pair.
            val shader = LinearGradient(
                segmentRect.left, segmentRect.top, segmentRect.right, segmentRect.top,
                getColors()[startIndex], getColors()[startIndex + 1],
                Shader.TileMode.CLAMP
            )
            getRenderPaint().setShader(shader)
            // Only the sixth segment is stored; the marker logic compares against its left edge.
            if (i == colorCount - 1) {
                lastBarRect.set(segmentRect)
            }
            val radius = barCornerRadius
            canvas.drawRoundRect(segmentRect, radius, radius, getRenderPaint())
            i++
        }
        // Moves below the bar, then one line of axis text lower, which becomes the label baseline.
        val previoussumY = cursorY + colorRectHeight
        cursorY = previoussumY
        val previoussum = getXPaint().fontSpacing

        cursorY = previoussum + previoussumY
        i = 0
        while (i < colorCount) {
            // With CENTER alignment, shifting x by half the text width puts the label's left edge
            // at the segment start, so every label from index 1 onward lines up with its segment
            // the same way the left-aligned first label does.
            if (i == 0) {
                getXPaint().textAlign = Paint.Align.LEFT
                canvas.drawText(xAxisLabels[i], segmentPositions[i * 2], cursorY, getXPaint())
            } else {
                getXPaint().textAlign = Paint.Align.CENTER
                val labelWidth = getXPaint().measureText(xAxisLabels[i])
                canvas.drawText(
                    xAxisLabels[i], labelWidth / 2 + segmentPositions[i * 2], cursorY,
                    getXPaint()
                )
            }
            i++
        }
        // The seventh label marks the far end of the bar, taken from the last stored end position.
        getXPaint().textAlign = Paint.Align.RIGHT
        val lastAxis = segmentPositions[segmentPositions.size - 1]
        canvas.drawText(
            xAxisLabels[xAxisLabels.size - 1], lastAxis, cursorY, getXPaint()
        )

        // The gap below the axis labels is the label descent plus xAxisGap.
        val previoussumY1 = getXPaint().descent() + xAxisGap
        cursorY = previoussumY1 + cursorY
        // This whole block, state row and marker, is drawn only for a positive BMI, matching the
        // extra height added in onMeasure.
        if (bmiValue > 0f) {
            // The dot radius is half the state font's line spacing without its descent. The dot
            // sits at x equal to its radius, so it touches the left edge.
            val size = (getStatePaint().fontSpacing - getStatePaint().descent()) / 2.0f
            val centerY = (getStatePaint().descent() + cursorY) + (getStatePaint().fontSpacing / 2.0f)

            getCirclePaint().setStyle(Paint.Style.FILL)
            getCirclePaint().setShader(
                LinearGradient(
                    0.0f, centerY, size * 2.0f, centerY,
                    getColors()[categoryIndex * 2], getColors()[categoryIndex * 2 + 1],
                    Shader.TileMode.CLAMP
                )
            )
            canvas.drawCircle(size, centerY, size, getCirclePaint())

            cursorY += getStatePaint().fontSpacing
            getStatePaint().setColor(ContextCompat.getColor(getContext(), R.color.text_color_000000))
            // Outside 15–40 the special texts win over the category name. For example, 14.2 has
            // category 0 but shows severeThinText.
            if (bmiValue != 0.0f) {
                if (bmiValue < bmiThresholds[0]) {
                    canvas.drawText(severeThinText, (size * 2.0f) + stateTextOffset, cursorY, getStatePaint())
                } else if (bmiValue > bmiThresholds[bmiThresholds.size - 1]) {
                    canvas.drawText(obeseText, (size * 2.0f) + stateTextOffset, cursorY, getStatePaint())
                } else {
                    canvas.drawText(
                        categoryNames[categoryIndex], (size * 2.0f) + stateTextOffset, cursorY,
                        getStatePaint()
                    )
                }
            }
            // The marker is drawn from the top of the view, inside the topPadding area reserved
            // above the bar.
            cursorY = 0.0f
            // Value bubble with a pointer, drawn above the color bar.
            getMarkerPaint().style = Paint.Style.FILL_AND_STROKE
            getMarkerPaint().isDither = true
            getMarkerPaint().textSize = markerTextSize.toFloat()
            if (markerFontId > 0) {
                getMarkerPaint().typeface = FontLoader.load(context, markerFontId)
            }
            getMarkerPaint().setColor(Color.parseColor(c_2.o("", "")))
            // Below 15 the marker is pinned to x 0, and above 40 to the view width. Otherwise the
            // fraction through the category's BMI range is handed to Interpolators.interpolate
            // with that segment's end and start x. For example, 23.5 in 18.5–25 gives 5 / 6.5 ≈
            // 0.77.
            val drawX = if (bmiValue < bmiThresholds[0]) {
                0.0f
            } else if (bmiValue > bmiThresholds[bmiThresholds.size - 1]) {
                viewWidth.toFloat()
            } else {
                val lastBmi = bmiThresholds[categoryIndex]
                val nextBmi = bmiThresholds[categoryIndex + 1]
                Interpolators.interpolate(
                    segmentPositions[categoryIndex * 2 + 1],
                    segmentPositions[categoryIndex * 2],
                    (bmiValue - lastBmi) / (nextBmi - lastBmi),
                    segmentPositions[categoryIndex * 2]
                )
            }
            val clampedY = 0.0f
            val clampedHeight = topPadding.toFloat()
            val halfHeight = clampedHeight / 2.0f
            val textWidth = getMarkerPaint().measureText(bmiText)
            // Bubble width is the text width plus the bubble height (two half-heights), less a
            // small density-scaled trim. With topPadding 75px, text 90px and density 3.0, that
            // gives 90 − 15.5 + 75 = 149.5.
            val textDecoratedWidth = (textWidth - (density * 5.0f + 0.5f)) + halfHeight + halfHeight
            val halfInnerPadding = innerPadding / 2.0f
            val textDecoratedHeight = clampedHeight + halfInnerPadding
            var clampedX = drawX
            // The start x is clamped so the bubble never begins left of the bar, and pulled back
            // so it can fit before the bar's end.
            if (clampedX < segmentPositions[0]) {
                clampedX = 0.0f
            }
            if (clampedX > segmentPositions[segmentPositions.size - 1] - textDecoratedWidth) {
                clampedX = segmentPositions[segmentPositions.size - 1] - textDecoratedWidth
            }
            val markerRect = RectF(clampedX, clampedY, clampedX + textDecoratedWidth, clampedY + clampedHeight)
            val path = Path()
            val arrowBottom = clampedHeight + innerPadding.toFloat()
            // When the clamped start lies before the last segment, the bubble extends right from
            // clampedX with its pointer on the left edge. Otherwise it extends left from drawX
            // with the pointer on its right edge.
            if (clampedX < lastBarRect.left && bmiValue <= 40.0f) {
                canvas.drawRoundRect(
                    RectF(
                        clampedX,
                        clampedY,
                        clampedX + textDecoratedWidth,
                        clampedY + clampedHeight
                    ),
                    cornerRadius,
                    cornerRadius,
                    getMarkerPaint()
                )
                // The triangle runs from mid-height down to arrowBottom (bubble height plus
                // innerPadding) on the bubble edge, then back in by 1.5 × innerPadding at the
                // bubble's bottom.
                path.lineTo(clampedX, halfHeight)
                path.lineTo(clampedX, arrowBottom)
                path.lineTo(
                    1.5f * innerPadding + clampedX, clampedHeight
                )
                path.lineTo(clampedX, halfHeight)
                path.close()
                canvas.drawPath(path, getMarkerPaint())
            } else {
                // The bubble ends exactly at drawX, so the pointer on its right edge marks the
                // value.
                canvas.drawRoundRect(
                    RectF(
                        drawX - textDecoratedWidth,
                        clampedY,
                        drawX,
                        clampedY + clampedHeight
                    ),
                    cornerRadius,
                    cornerRadius,
                    getMarkerPaint()
                )
                path.lineTo(drawX, halfHeight)
                path.lineTo(drawX, arrowBottom)
                path.lineTo(
                    drawX - 1.5f * innerPadding, clampedHeight
                )
                path.lineTo(drawX, halfHeight)
                path.close()
                canvas.drawPath(path, getMarkerPaint())
            }
            // Computes a baseline that centres the text vertically within the bubble height less
            // the font descent.
            val fontMetrics = getMarkerPaint().getFontMetricsInt()
            val markerHeight = textDecoratedHeight - halfInnerPadding - fontMetrics.descent
            val markerTextY = (markerHeight + fontMetrics.ascent) / 2.0f - fontMetrics.ascent
            getMarkerPaint().setColor(Color.parseColor(c_2.o("", "")))
            // This uses the same side test as the bubble (against lastBarRect.left), so the text
            // is centred in whichever rectangle was drawn.
            if (clampedX >= lastBarRect.left) {
                val divisor = 2.0f
                canvas.drawText(
                    bmiText, textDecoratedWidth / divisor - textWidth / divisor + (drawX - textDecoratedWidth),
                    markerTextY, getMarkerPaint()
                )
            } else {
                canvas.drawText(
                    bmiText, textDecoratedWidth / 2.0f + clampedX - textWidth / 2.0f,
                    markerTextY, getMarkerPaint()
                )
            }
        }

    }

    /**
     * Runs before the first draw, and again after each setBMIValue. It fills segmentPositions,
     * configures the paints and reports a height built from the same rows that onDraw stacks.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        if (viewWidth == 0) {
            viewWidth = width
        }
        val percent = blankPercent
        // Five gaps use 5 × blankPercent of the width; the rest goes to the bars. The default
        // 0.009 leaves 0.955.
        val barPercent = 1 - 5 * percent
        // The six shares are 2/27, 3/27, 7/27 and then 5/27 three times. These sum to 27/27, so
        // the segments fill exactly barPercent of the width.
        val wideBarPercent = barPercent * 0.18518518f
        // Share of the width taken by each of the six BMI ranges.
        val widthPercents = floatArrayOf(
            0.074074075f * barPercent,
            0.11111111f * barPercent,
            0.25925925f * barPercent,
            wideBarPercent,
            wideBarPercent,
            wideBarPercent
        )
        // For example, at 1080px width the first segment is 1080 × 0.955 × 2/27 ≈ 76.4px.
        val segmentWidths = FloatArray(6) { viewWidth * widthPercents[it] }
        colorRectHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_18).toFloat()
        // Each gap is the same fraction of the width, e.g. 9.72px at 1080px.
        blankWidth = viewWidth * percent
        var segmentStart = 0.0f
        // Stores start and end x for each segment, then skips a gap. At 1080px: 0–76.4, then
        // 86.1–200.7, and so on, ending exactly at 1080.
        for (index in 0 until 6) {
            segmentPositions[index * 2] = segmentStart
            segmentPositions[index * 2 + 1] = segmentWidths[index] + segmentStart
            segmentStart += segmentWidths[index] + blankWidth
        }
        cursorY = 0.0f
        getUnitPaint().setAntiAlias(true)
        getUnitPaint().setColor(Color.parseColor(unitTextColor))
        getUnitPaint().setTextSize(unitTextSize)
        getXPaint().setAntiAlias(true)
        getXPaint().setColor(Color.parseColor(xCoordinateColor))
        getXPaint().setTextSize(xCoordinateSize)
        if (textFontId > 0) {
            getXPaint().setTypeface(FontLoader.load(context, textFontId))
        }
        getStatePaint().setAntiAlias(true)
        getStatePaint().setTextSize(stateTextSize)
        if (textFontId > 0) {
            getStatePaint().setTypeface(FontLoader.load(context, textFontId))
        }
        getRulerPaint().setAntiAlias(true)
        getRulerPaint().setTypeface(Typeface.DEFAULT_BOLD)
        getRulerPaint().setColor(
            Color.parseColor(rulerColor)
        )
        getRulerPaint().setTextSize(rulerValueTextSize)
        // Height is accumulated top-down: a dp_26 base, the bar, dp_8, one line of axis labels,
        // the optional state row, any ruler overflow and dp_6.
        viewHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_26).toFloat()
        val descent = getUnitPaint().descent() + viewHeight
        viewHeight += colorRectHeight
        viewHeight += getContext().getResources().getDimensionPixelSize(R.dimen.dp_8).toFloat()
        viewHeight = getXPaint().getFontSpacing() + viewHeight
        // The state row's height is added only for a positive BMI, matching the guard in onDraw.
        if (bmiValue > 0.0f) {
            val stateHeight = getStatePaint().getFontSpacing() + getXPaint().descent()
            viewHeight = getStatePaint().descent() + stateHeight + getContext().getResources().getDimensionPixelSize(
                R.dimen.dp_20
            ) + viewHeight
        }
        // If the ruler text block is taller than the base plus the unit descent, the difference is
        // added to the height and kept in cursorY. onDraw, however, resets cursorY before using
        // it.
        val rulerTop = getRulerPaint().descent() + rulerOffsetHeight
        val rulerBottom = getRulerPaint().getFontSpacing() + rulerTop - getRulerPaint().descent()
        if (rulerBottom > descent) {
            val extra = rulerBottom - descent
            viewHeight += extra
            cursorY = extra
        }
        viewHeight += getContext().getResources().getDimensionPixelSize(R.dimen.dp_6).toFloat()
        // The +1 covers the fraction dropped by toInt, so the last partial row of pixels is not
        // cut off.
        setMeasuredDimension(viewWidth, viewHeight.toInt() + 1)
    }

    /**
     * A public constant that Java callers can read as a static field.
     */
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
