/*
 * Lets the user pick a date no later than today from three wheel pickers: year, month and day.
 * Each change is reported to an OnDateChangedListener as a CalendarDate. The constructor makes
 * this view the value-change listener of all three pickers and sets their fonts. resetToToday then
 * has to load the real ranges and record today as the upper bound. After that, onValueChange
 * rebuilds the month and day ranges through setupPicker whenever a year or month change alters how
 * many entries are valid. currentYear, maxMonth and maxDay cap those ranges while the current year
 * and month are selected.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.cytevex.widget.picker.NumberPickerView
import app.download.FontLoader
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener
import java.util.Calendar
import app.storage2.CalendarUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class CustomCalendarPickerView : LinearLayout, OnValueChangeListener {
    // Today's date: the latest year, month and day that can be picked
    private var currentYear: Int = 0
    private var maxDay: Int = 0
    private var maxMonth: Int = 0
    /**
     * First year in the year picker. It must be set before mDisplayYears is first read, because
     * that list is built lazily only once.
     */
    var yearStart = 1950
    var yearEnd = 2099

    /**
     * Captured on first access, so "today" stays fixed for the lifetime of this view.
     */
    private val currentCalendar: Calendar by lazy { Calendar.getInstance() }
    private val mDisplayYears: Array<String> by lazy {
        // One label per year from yearStart up to the current year inclusive. If the current year
        // were 1999, this gives 50 labels, "1950" to "1999".
        Array(currentCalendar[Calendar.YEAR] - yearStart + 1) { i -> (i + yearStart).toString() }
    }
    private val mDisplayMonths: Array<String> by lazy {
        // All twelve month labels, used for any year before the current one.
        // CalendarUtils.getMonthName takes a 1-based month.
        Array(12) { i -> CalendarUtils.getMonthName(i + 1, true) }
    }
    private val mDisplayDays: Array<String> by lazy {
        // Labels "1" to "31". Shorter months reuse this array with a smaller maxValue, since
        // setupPicker only needs the array to be at least as long as the range.
        Array(31) { i -> (i + 1).toString() }
    }
    /**
     * Always true, so whether a picker animates depends only on the animate argument of
     * setupPicker.
     */
    private val animationEnabled = true

    private var dateChangedListener: OnDateChangedListener? = null

    val yearPicker: NumberPickerView by lazy {
        // Looked up on first use. The !! throws if the layout has no such id, so these properties
        // must not be read before View.inflate in the constructor.
        findViewById<NumberPickerView>(R.id.yearPicker)!!
    }
    val monthPicker: NumberPickerView by lazy {
        findViewById<NumberPickerView>(R.id.monthPicker)!!
    }
    val dayPicker: NumberPickerView by lazy {
        findViewById<NumberPickerView>(R.id.dayPicker)!!
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Must run before the picker properties below are first read, because their lazy lookups
        // search the inflated children.
        View.inflate(context, R.layout.layout_calendar_picker, this)
        gravity = Gravity.CENTER_HORIZONTAL
        yearPicker.setOnValueChangedListener(this)
        monthPicker.setOnValueChangedListener(this)
        dayPicker.setOnValueChangedListener(this)
        // Both typefaces are built from the same regular font; the bold variant comes only from
        // the style passed to Typeface.create.
        val specificTypefaceNormal = Typeface.create(
            FontLoader.getFont(context, R.font.lato_regular),
            Typeface.NORMAL
        )
        val specificTypefaceBold = Typeface.create(
            FontLoader.getFont(context, R.font.lato_regular),
            Typeface.BOLD
        )

        yearPicker.setContentNormalTextTypeface(specificTypefaceNormal)
        monthPicker.setContentNormalTextTypeface(specificTypefaceNormal)
        dayPicker.setContentNormalTextTypeface(specificTypefaceNormal)

        yearPicker.setContentSelectedTextTypeface(specificTypefaceBold)
        monthPicker.setContentSelectedTextTypeface(specificTypefaceBold)
        dayPicker.setContentSelectedTextTypeface(specificTypefaceBold)

        // These values hold until resetToToday overwrites them with today's date. onValueChange
        // compares against them, so resetToToday should be called before the user scrolls.
        maxDay = 1
        maxMonth = 1
        currentYear = 2022
    }

    fun setOnDateChangedListener(listener: OnDateChangedListener?) {
        dateChangedListener = listener
    }

    /**
     * Selects today in all three pickers, without animation, and caps each range at today's value.
     * For example, on the 15th of the third month it allows months 1..3 and days 1..15.
     */
    fun resetToToday(){
        val currentCal = currentCalendar
        val year = currentCal[Calendar.YEAR]
        val monthOfYear = currentCal[Calendar.MONTH] + 1
        val dayOfMonth = currentCal[Calendar.DAY_OF_MONTH]
        currentYear = year
        // Year range runs from yearStart to the current year with that year selected;
        // mDisplayYears covers exactly this span.
        setupPicker(yearPicker, year, yearStart, year, mDisplayYears, false, false)
        maxMonth = monthOfYear
        setupPicker(
            monthPicker,
            monthOfYear,
            1,
            monthOfYear,
            Array(monthOfYear) { i ->
                CalendarUtils.getMonthName(
                    i + 1,
                    true
                )
            },
            isSmooth = false,
            animate = false
        )
        // Together with maxMonth and currentYear, this marks the last selectable date for
        // onValueChange.
        maxDay = dayOfMonth
        setupPicker(
            dayPicker,
            dayOfMonth,
            1,
            dayOfMonth,
            Array(dayOfMonth) { i -> (i + 1).toString() },
            isSmooth = false,
            animate = false
        )
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Dispatches on which picker moved. A null picker is ignored, and a picker that matches none
     * of the three falls through with no effect.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        if (picker == null) {
            return
        }

        when (picker) {
            // A year change can alter both ranges. Past years allow all 12 months, while the
            // current year allows only up to maxMonth, and a selected month beyond that is pulled
            // back to it.
            yearPicker -> {
                val selectedMonth = monthPicker.value
                var selectedDay = dayPicker.value
                val oldMaxValueMonth = monthPicker.maxValue
                var newMonth = selectedMonth
                val maxValueMonth: Int
                if(newVal == currentYear){
                    if(newMonth > maxMonth){
                        newMonth = maxMonth
                    }
                    // For the current year, the month cap is the smaller of the old maximum and
                    // maxMonth. Moving from a past year (maximum 12) with maxMonth 3 gives 3.
                    maxValueMonth = if (oldMaxValueMonth > maxMonth) maxMonth else oldMaxValueMonth
                }else{
                    maxValueMonth = 12
                }
                // The day count the day picker allowed before the change, reduced to maxDay if the
                // old year and month were the current ones.
                var preMaxDay = CalendarUtils.getDaysInMonth(oldVal, selectedMonth)
                if(oldVal == currentYear && selectedMonth == maxMonth && preMaxDay>maxDay ){
                    preMaxDay = maxDay
                }
                // The day count for the new year and the possibly clamped month, with the same
                // cap. If this differs from preMaxDay, the day picker has to be rebuilt.
                var currentMaxDay = CalendarUtils.getDaysInMonth(newVal, newMonth)
                if(newVal == currentYear && newMonth == maxMonth && currentMaxDay > maxDay){
                    currentMaxDay = maxDay
                }
                // When neither the day count nor the month maximum changed, the pickers are left
                // as they are and only the listener is told.
                if(preMaxDay == currentMaxDay && oldMaxValueMonth == maxValueMonth
                ){
                    val myDateChangedListener = dateChangedListener
                    if (myDateChangedListener != null) {
                        myDateChangedListener.onDateChanged(
                            CalendarDate(
                                newVal,
                                newMonth,
                                selectedDay
                            )
                        )
                    }
                }
                else{
                    // Keeps the day inside the new range. For example, day 31 in a month that now
                    // allows 30 becomes 30, and that clamped day is what the listener receives.
                    if(selectedDay>currentMaxDay){
                        selectedDay = currentMaxDay
                    }
                    // In the current month of the current year the labels stop at maxDay;
                    // otherwise the shared 31-label array is used.
                    val dayTitles: Array<String> = if(newVal == currentYear && newMonth == maxMonth){
                        Array(maxDay) { i -> (i + 1).toString() }
                    }
                    else mDisplayDays
                    val monthTitles: Array<String> = if(newVal == currentYear){
                        Array(maxMonth) { i ->
                            CalendarUtils.getMonthName(
                                i + 1,
                                true
                            )
                        }
                    }
                    else mDisplayMonths
                    // The month picker is rebuilt before the day picker, and both animate from
                    // their previous value to the new selection.
                    setupPicker(monthPicker, newMonth, 1, maxValueMonth, monthTitles, true, true)
                    setupPicker(dayPicker, selectedDay, 1, currentMaxDay, dayTitles, isSmooth = true, animate = true)
                    val myDateChangedListener = dateChangedListener
                    if (myDateChangedListener != null) {
                        myDateChangedListener.onDateChanged(
                            CalendarDate(
                                newVal,
                                newMonth,
                                selectedDay
                            )
                        )
                    }
                }
            }
            // A month change cannot alter the month range, which depends only on the year, so at
            // most the day picker is rebuilt here.
            monthPicker -> {
                val selectedYear = yearPicker.value
                var selectedDay = dayPicker.value
                var preMaxDay = CalendarUtils.getDaysInMonth(selectedYear, oldVal)
                if(selectedYear == currentYear && oldVal == maxMonth && preMaxDay>maxDay ){
                    preMaxDay = maxDay
                }
                var currentMaxDay = CalendarUtils.getDaysInMonth(selectedYear, newVal)
                if(selectedYear == currentYear && newVal == maxMonth && currentMaxDay > maxDay){
                    currentMaxDay = maxDay
                }
                // An equal day count means the day range is unchanged, so only the listener is
                // notified.
                if(preMaxDay == currentMaxDay
                ){
                    val myDateChangedListener = dateChangedListener
                    if (myDateChangedListener != null) {
                        myDateChangedListener.onDateChanged(
                            CalendarDate(
                                selectedYear,
                                newVal,
                                selectedDay
                            )
                        )
                    }
                }
                else{
                    if(selectedDay>currentMaxDay){
                        selectedDay = currentMaxDay
                    }
                    val dayTitles: Array<String> = if(selectedYear == currentYear && newVal == maxMonth){
                        Array(maxDay) { i -> (i + 1).toString() }
                    }
                    else mDisplayDays
                    setupPicker(dayPicker, selectedDay, 1, currentMaxDay, dayTitles, isSmooth = true, animate = true)
                    val myDateChangedListener = dateChangedListener
                    if (myDateChangedListener != null) {
                        myDateChangedListener.onDateChanged(
                            CalendarDate(
                                selectedYear,
                                newVal,
                                selectedDay
                            )
                        )
                    }
                }
            }
            // A day change affects no range; the date is read back from all three pickers as they
            // now stand.
            dayPicker -> {
                val myDateChangedListener = dateChangedListener
                if (myDateChangedListener != null) {
                    myDateChangedListener.onDateChanged(
                        CalendarDate(
                            yearPicker.value,
                            monthPicker.value,
                            dayPicker.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Synchronized on this view. data must be non-null, non-empty and hold at least to - from + 1
     * labels, otherwise require throws IllegalArgumentException.
     */
    @Synchronized
    fun setupPicker(
        picker: NumberPickerView, defaultSelected: Int, from: Int, to: Int,
        data: Array<String>?, isSmooth: Boolean, animate: Boolean
    ) {
        require(data != null) { com.bumptech.glide.c_2.o("", "") }
        require(data.isNotEmpty()) { com.bumptech.glide.c_2.o("", "") }
        // For example, from 1 and to 15 need at least 15 labels; the 31-entry mDisplayDays
        // satisfies any to up to 31.
        require(data.size >= to - from + 1) { com.bumptech.glide.c_2.o("", "") }
        val oriMin = picker.minValue
        val oriMax = picker.maxValue

        val oriValue = picker.value
        picker.minValue = from
        if (to - from + 1 > oriMax - oriMin + 1) { // The range becomes bigger, it should be update the displayed values first
            picker.displayedValues = data
            picker.maxValue = to
        } else {
            // When the range shrinks or stays the same size, the maximum is lowered before the
            // labels are swapped, which is the reverse of the order used for a growing range.
            picker.maxValue = to
            picker.displayedValues = data
        }
        // Without animation the picker jumps straight to defaultSelected.
        if (!animationEnabled || !animate) {
            picker.value = defaultSelected
        } else {
            // The start position handed over is the previous value, raised to from when it lies
            // below the new range (old 0 with from 1 passes 1). Any exception is swallowed, and
            // the new range stays in place.
            try {
                picker.r(
                    if (oriValue >= from) oriValue else from,
                    defaultSelected,
                    isSmooth
                )
            } catch (e: Exception) {
                // Do nothing
            }
        }
    }
}
