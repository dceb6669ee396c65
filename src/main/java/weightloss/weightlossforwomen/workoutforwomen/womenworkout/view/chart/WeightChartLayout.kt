/*
 * Hosts a line chart of saved weights and acts as its own LifecycleOwner, so coroutines launched
 * in lifecycleScope end when the view leaves the window. The constructor styles both axes and
 * installs the custom renderers, marker and x formatter, which receives this layout. It also sizes
 * the viewport before any layout pass. loadChart resets zoom, builds a ChartRange off the main
 * thread, draws its average as a dashed limit line, swaps in the new data and hands axis updates
 * to a background coroutine. Mutable fields such as startTime, entries and dataPoints are shared
 * state read by the day-index and label-spacing helpers and by animateChart.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.ComposeScreens
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.utils.Utils
import databinding.LayoutWeightChartBinding
import formatter.ActionFragment
import helpers.Sel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timeutil.DateUtils
import app.weightchart.ChartAxisUpdate
import app.weightchart.ChartRefreshCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.weightchart.ChartMarkerView
import app.weightchart.ChartRange
import app.weightchart.CubicLineRenderer
import app.weightchart.DecimalAxisFormatter
import app.weightchart.WeightDataBuilder
import app.weightchart.YAxisRenderer as WeightXAxisRenderer
import com.google.code.health.UserWeightInfo
import app.weightchart.XAxisLabelRenderer
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class WeightChartLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), LifecycleOwner {
    /**
     * Moved by attach and detach below; it backs the lifecycle property and therefore
     * lifecycleScope.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    val mutex = Mutex()
    /**
     * Cancelled in onDetachedFromWindow, so whatever job is stored here stops when the view is
     * detached.
     */
    var job: Job? = null
    /**
     * Must be assigned before calculateStartX runs, because it reads the size; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var entries: MutableList<String>

    val chart: LineChart
    var xAxisRenderer: WeightXAxisRenderer? = null

    /**
     * Screen width minus two dp_20 margins, set in init; it stays 0 in the layout editor.
     */
    var chartWidth = 0f

    /**
     * Reference point for getDayIndex: day indexes are counted from the day of this time.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var currentIndex = 0
    var selectedIndex = -1
    var selectedStartIndex = -1
    var maxWeight: Double = 0.0
    var minWeight: Double = Double.MAX_VALUE
    var zoomLevel = 0f
    /**
     * animateChart only runs the grow animation when this holds more than one entry.
     */
    var dataPoints = ArrayList<UserWeightInfo>()

    init {
        val binding = LayoutWeightChartBinding.inflate(LayoutInflater.from(context), this)
        chart = binding.mWeightChart

        // The lifecycle stays CREATED until the view is attached, then moves to STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        // In the layout editor, only the inflated layout is shown, with none of the styling or
        // renderers below.
        if (!isInEditMode) {
            chartWidth = (Sel.getScreenWidth(context) - context.resources.getDimensionPixelSize(
                R.dimen.dp_20
            ) * 2).toFloat()

            chart.getAxisRight().mEnabled = false
            val axisLeft = chart.axisLeft
            axisLeft.mGridColor =
                (ContextCompat.getColor(chart.getContext(), R.color.weight_chart_axis_line_color))
            axisLeft.mDrawLimitLineBehindData = false
            axisLeft.mDrawGridLines = (true)
            axisLeft.mDrawAxisLine = (false)
            axisLeft.mAxisLineWidth = Utils.convertDpToPixel(1f)

            axisLeft.mPosition = (1)
            axisLeft.mLabelCount = 5
            axisLeft.mForceLabels = true

            axisLeft.mXOffset = Utils.convertDpToPixel(8f)
            axisLeft.mDrawTopYLabelEntry = true

            axisLeft.mTypeface = ResourcesCompat.getFont(
                chart.getContext(), R.font.asap_medium
            )
            axisLeft.mTextColor =
                (ContextCompat.getColor(chart.getContext(), R.color.weight_chart_axis_text_color))
            axisLeft.mTextSize = Utils.convertDpToPixel(14f)
            axisLeft.mAxisValueFormatter = (DecimalAxisFormatter())

            val xAxis = chart.getXAxis()
            xAxis.mYOffset = Utils.convertDpToPixel(7f)
            xAxis.mPosition = (3)
            xAxis.mDrawAxisLine = true
            xAxis.mAxisLineColor =
                (ContextCompat.getColor(chart.getContext(), R.color.weight_chart_axis_line_color))
            xAxis.mDrawGridLines = false
            xAxis.mTextSize = Utils.convertDpToPixel(14f)
            xAxis.mTypeface = ResourcesCompat.getFont(
                chart.getContext(), R.font.asap_medium
            )
            xAxis.mTextColor =
                (ContextCompat.getColor(chart.getContext(), R.color.weight_chart_axis_text_color))
            xAxis.mGranularity = 1f //默认间距为1天
            // Granularity is only honoured when enabled, so x labels never fall closer than one x
            // unit apart.
            xAxis.mGranularityEnabled = true
            xAxis.mAxisValueFormatter = (ActionFragment(this))

            chart.legend.mEnabled = (false)

            // The empty-chart message is a string resource looked up by its raw id.
            chart.setNoDataText(
                chart.getContext().getString(2131952575)
            )

            chart.setDrawGridBackground(true)
            // Only horizontal pinch zoom is allowed. With double-tap zoom and vertical scaling
            // off, the y bounds fixed by setupChartLimitLine stay put.
            chart.setDoubleTapToZoomEnabled(false)
            chart.setGridBackgroundColor(Color.TRANSPARENT)
            chart.setScaleXEnabled(true)
            chart.setScaleYEnabled(false)

            val renderer = CubicLineRenderer(
                chart, chart.getAnimator(), chart.getViewPortHandler()
            )
            PathMeasure()
            chart.setRenderer(renderer)

            chart.setDescription(null)

            chart.setMarker(ChartMarkerView(chart.getContext()))
            val x = chart.getXAxis()
            // The renderer is kept in xAxisRenderer with an empty items list and a stroke paint.
            // Its label paint copies the x axis font, size and colour so the labels it draws match
            // the styling above.
            val narrowAxis =
                WeightXAxisRenderer(chart.getViewPortHandler(), x, chart.mLeftAxisTransformer)
            chart.setXAxisRenderer(
                narrowAxis.apply {
                    xAxisRenderer = narrowAxis
                    xAxisRenderer!!.items = ArrayList()
                    xAxisRenderer!!.strokePaint = Paint().apply {
                        style = Paint.Style.STROKE
                    }
                    xAxisRenderer!!.mAxisLabelPaint.setTypeface(x.mTypeface)
                    xAxisRenderer!!.mAxisLabelPaint.setTextSize(x.mTextSize)
                    xAxisRenderer!!.mAxisLabelPaint.setColor(x.mTextColor)
                }
            )
            // The left axis label renderer gets the same copy of font, size and colour from the y
            // axis.
            val yAxis = chart.axisLeft
            chart.setRendererLeftYAxis(
                XAxisLabelRenderer(
                    chart.getViewPortHandler(), yAxis, chart.mLeftAxisTransformer
                ).apply {
                    mAxisLabelPaint.setTypeface(yAxis.mTypeface)
                    mAxisLabelPaint.setTextSize(yAxis.mTextSize)
                    mAxisLabelPaint.setColor(yAxis.mTextColor)
                }
            )

            // Resize the viewport to the fixed chart size, keeping the current offsets
            val height = Sel.dp2px(chart.getContext(), 246.0f)
            // Offsets are read from the old chart size before it is overwritten, so existing
            // margins survive. For example, if the handler still has zero size and an empty rect,
            // all offsets are 0 and the content rect becomes chartWidth by 246dp.
            val viewPortHandler = chart.getViewPortHandler()
            val width = chartWidth
            val chartHeight = height.toFloat()
            val contentRect = viewPortHandler.mContentRect
            val offsetLeft = contentRect.left
            val offsetTop = contentRect.top
            val offsetRight = viewPortHandler.mChartWidth - contentRect.right
            val offsetBottom = viewPortHandler.mChartHeight - contentRect.bottom
            viewPortHandler.mChartHeight = chartHeight
            viewPortHandler.mChartWidth = width
            contentRect.set(offsetLeft, offsetTop, width - offsetRight, chartHeight - offsetBottom)
        }
    }

    /**
     * Replaces every limit line on the left axis with one dashed line at the range's average, and
     * pins the axis to the range's minimum and maximum. Clearing first means repeated loads never
     * stack lines.
     */
    private fun setupChartLimitLine(chartRange: ChartRange) {
        val axisLeft = chart.getAxisLeft()
        axisLeft.mLimitLines.clear()
        axisLeft.mDrawLimitLineBehindData = true

        val dashLineLength = Sel.dp2px(getContext(), 5f).toFloat()
        // Later assignments in this block override earlier ones. The final line sits at
        // chartRange.average, is 1dp wide, uses the average-line colour, and is dashed 5dp on, 5dp
        // off.
        val line = LimitLine().apply {
            mLimit = 0f
            mLineWidth = 2f
            mLineColor = Color.rgb(237, 91, 91)
            mTextStyle = (Paint.Style.FILL_AND_STROKE)
            mLabel = ""
            mLabelPosition = 3
            mLimit = chartRange.average
            mDashPathEffect = null

            mLineColor = (ContextCompat.getColor(
                getContext(), R.color.weight_chart_average_line_color
            ))
            mLineWidth = Utils.convertDpToPixel(1f)
            mDashPathEffect = DashPathEffect(
                floatArrayOf(
                    dashLineLength, dashLineLength
                ), 0.0f
            )
        }
        val limitLines = axisLeft.mLimitLines
        limitLines.add(line)
        if (limitLines.size > 6) {
            Log.e(
                "MPAndroiChart",
                "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
            )
        }

        // Setting the custom flags stops the chart from deriving its bounds from the data. The
        // range is recomputed after each bound, and only the second result, which uses both new
        // values, is kept.
        val yAxis = chart.getAxisLeft()
        yAxis.mCustomAxisMin = true
        yAxis.mAxisMinimum = chartRange.minimum
        yAxis.mAxisRange = abs(yAxis.mAxisMaximum - yAxis.mAxisMinimum)
        yAxis.mCustomAxisMax = true
        yAxis.mAxisMaximum = chartRange.maximum
        yAxis.mAxisRange = abs(yAxis.mAxisMaximum - yAxis.mAxisMinimum)
    }

    /**
     * Both times are rounded through dateFormat (format, then parse), with the timestamp first cut
     * to its day start. Each is shifted by the DST offset (Calendar field 16) in force five
     * minutes before it, so a clock change between them does not move the count. The difference is
     * divided by a day with truncating BigInteger division, and 1 is added. Example: with equal
     * offsets and parsed values two days apart, 172800000 / 86400000 + 1 = 3.
     */
    fun getDayIndex(timestamp: Long): Int {
        val startDate = startTime
        val startDay = parseTime(dateFormat.format(Date(startDate)))
        val dayTime = DateUtils.getDayStart(timestamp)
        val newTimestamp = parseTime(dateFormat.format(Date(dayTime)))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = newTimestamp - 5 * 60 * 1000L
        val newTime = calendar[16] + newTimestamp

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = startDay - 5 * 60 * 1000L
        val originTime = BigInteger.valueOf(newTime - calendar2[16])
        return originTime.subtract(BigInteger.valueOf(startDay)).divide(BigInteger.valueOf(86400000L))
            .toInt() + 1
    }

    /**
     * pointX is the pixel width of one entry step: value spread over size - 1 gaps, times the
     * current x zoom. The loop finds the smallest whole number of steps whose width reaches 8dp
     * and returns the first entry's x minus that many steps. Example: value 300, 31 entries, scale
     * 1 and 8dp = 16px give pointX 10. One step (10px) is too short and two (20px) suffice, so the
     * result is firstX - 2.
     */
    fun calculateStartX(value: Float): Float {
        val data = chart.data.getDataSetByIndex(0).getEntryForIndex(0)

        val size = entries.size
        var i = 1
        val pointX = value / (size - 1) * chart.getViewPortHandler().mScaleX
        val labelTextX = Utils.convertDpToPixel(8.0f)

        // Step back until the labels are at least 8dp apart
        while (true) {
            val steps = i.toFloat()
            if (!(pointX * steps < labelTextX)) {
                return data.x - steps
            }
            i++
        }
    }

    /** Index of the last day with a weight, -1 when none (set with the chart's data). */
    var selectedEndIndex = -1

    /** The chart's width before it is laid out. */
    val defaultWidth: Float
        get() = chartWidth

    /** The x where the labels start so that they stay 8dp apart at [visibleWidth]. */
    fun computeLabelOffset(visibleWidth: Float): Float = calculateStartX(visibleWidth)

    /** The chart's x index of the day of [timestamp]. */
    fun daysBetween(timestamp: Long): Int = getDayIndex(timestamp)

    /** Reloads the saved weights and redraws the chart around [time], animated if [animate]. */
    suspend fun refreshWeightChart(time: Long, animate: Boolean) {
        // The refresh object is invoked as a suspend lambda. coroutineScope makes this call wait
        // for it and its children, and rethrows any failure to the caller.
        @Suppress("UNCHECKED_CAST")
        val refresh = ChartRefreshCoroutine(this, time, animate, null) as suspend CoroutineScope.() -> Unit
        coroutineScope { refresh() }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * STARTED while attached, paired with DESTROYED on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Reaching DESTROYED cancels lifecycleScope, which stops the axis updates launched by
     * loadChart along with the stored job.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel(null)
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    companion object {
        /**
         * Shared by getDayIndex and parseTime. Locale.ENGLISH makes formatting and parsing produce
         * the same text under any device locale.
         */
        val dateFormat = SimpleDateFormat(ComposeScreens.decodeString("", ""), Locale.ENGLISH)

        /**
         * Call from the main thread. Only the range building runs on IO, and withContext resumes
         * on the caller's dispatcher for the chart changes that follow.
         */
        suspend fun loadChart(layout: WeightChartLayout, time: Long) {
            val lineChart = layout.chart

            // Reset zoom and translation
            val matrix = lineChart.mFitScreenMatrixBuffer
            val handler = lineChart.mViewPortHandler
            // Minimum scales are set to 1 first so the identity scale applied below lies within
            // the viewport's limits.
            handler.mMinScaleX = 1.0f
            handler.mMinScaleY = 1.0f
            matrix.set(handler.mMatrixTouch)
            val values = handler.valsBufferForFitScreen
            for (i in 0 until 9) {
                values[i] = 0.0f
            }
            matrix.getValues(values)
            // In the android.graphics.Matrix value array, indexes 2 and 5 are the x and y
            // translation and 0 and 4 the x and y scale. This gives an unzoomed, unpanned matrix
            // while keeping the other entries.
            values[2] = 0.0f
            values[5] = 0.0f
            values[0] = 1.0f
            values[4] = 1.0f
            matrix.setValues(values)
            // refresh applies the matrix to the viewport within its limits. Offsets are then
            // recalculated before the redraw is posted.
            handler.refresh(matrix, lineChart, false)
            lineChart.calculateOffsets()
            lineChart.postInvalidate()

            val chartRange = withContext(Dispatchers.IO) {
                WeightDataBuilder(layout, time)
            }
            // A null range leaves the old data in place, but at the reset zoom.
            if (chartRange == null) return
            layout.setupChartLimitLine(chartRange)
            val lineData = chartRange.lineData
            try {
                // Clear the previous data before setting the new one
                lineChart.mData = null
                // Resetting offsets, highlights and the touch listener's last highlight stops
                // stale selections from pointing into the old data set.
                lineChart.mOffsetsCalculated = false
                lineChart.mIndicesToHighlight = null
                lineChart.mChartTouchListener.mLastHighlighted = null
                lineChart.invalidate()
                lineChart.data = lineData
                // Axis updates are not awaited, so loadChart returns before they finish.
                layout.lifecycleScope.launch(Dispatchers.IO) {
                    ChartAxisUpdate(lineData, lineChart, layout, time)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * With more than one point, the chart's Y phase runs linearly from 0 to 1 over 1000 ms,
         * and each frame goes to the chart animator's update listener, so the lines grow upward.
         * With one point or none, it only schedules a redraw.
         */
        fun animateChart(layout: WeightChartLayout) {
            if (layout.dataPoints.size > 1) {
                val easing = Easing.Linear
                val chartAnimator = layout.chart.mAnimator
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f)
                animator.interpolator = easing
                animator.duration = 1000
                animator.addUpdateListener(chartAnimator.mListener)
                animator.start()
            } else {
                layout.postInvalidate()
            }
        }

        /**
         * Returns epoch millis, not a count. Calendar field 2 (month) gains 3, rolling the year
         * when needed; field 5 (day of month) becomes 1; fields 11 to 14 (hour, minute, second,
         * millisecond) are cleared, all in the default time zone. Example: a time in October
         * yields midnight on the first of January of the next year.
         */
        fun daysBetween(value: Long): Long {
            val returnValues = Calendar.getInstance()
            returnValues.timeInMillis = value
            returnValues.add(2, 3)
            returnValues[5] = 1
            returnValues[11] = 0
            returnValues[12] = 0
            returnValues[13] = 0
            returnValues[14] = 0
            return returnValues.timeInMillis
        }

        /** The first day of the month three months after [value]. */
        @JvmStatic
        fun addThreeMonthsStart(value: Long): Long = daysBetween(value)

        /**
         * Returns the current time when the text fails to parse or parses to null, so bad input
         * reads as now instead of throwing.
         */
        fun parseTime(text: String): Long {
            return try {
                val date = dateFormat.parse(text)
                date?.time ?: System.currentTimeMillis()
            } catch (e: Exception) {
                e.printStackTrace()
                System.currentTimeMillis()
            }
        }
    }
}
