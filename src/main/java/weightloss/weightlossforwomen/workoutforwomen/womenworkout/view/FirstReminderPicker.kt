/*
 * Lets the user pick a time of day from four NumberPickerView columns: two hour columns fed by
 * amHourArrays and pmHourArrays, with only one of them visible, a minute column indexed 0 to 59,
 * and a two-position am/pm column. setCurrentTime rebuilds the hour labels from calendar, seeds
 * every column and registers this view as their shared listener, so the pickers must be found
 * before it runs. Each change is passed on to valueChangeListener. An am/pm change also carries
 * the chosen hour over to the other hour column and reports the new time to
 * onPmAndAmChangeListener. getTime and parseTime turn the shown labels into a ReminderTime.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import arrays.ArrayUtils
import com.cytevex.widget.picker.NumberPickerView
import app.download.FontLoader
import hourlabels.HourLabelUtils
import com.cytevex.widget.picker.NumberPickerView.OnValueChangeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class FirstReminderPicker(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), OnValueChangeListener {

    /**
     * Shows amHourArrays and is the visible hour column when setCurrentTime finds calendar in the
     * AM half; otherwise hourPmPicker, which shows pmHourArrays, is the one visible.
     */
    internal val hourPicker: NumberPickerView
    internal val minutePicker: NumberPickerView
    /**
     * Holds positions 0 and 1, which setCurrentTime sets from Calendar.AM and Calendar.PM.
     */
    private val amPicker: NumberPickerView
    private val hourPmPicker: NumberPickerView
    private var amHourArrays = arrayOf<String>()
    private var pmHourArrays = arrayOf<String>()

    var valueChangeListener: OnValueChangeListener? = null

    /**
     * When false, dispatchTouchEvent swallows every touch, so no column can be scrolled.
     */
    var enableTouch = true

    var onPmAndAmChangeListener: PmAndAmChangeListener? = null

    // Must be set before init, the hour arrays are built from it
    private var calendar: Calendar = Calendar.getInstance()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_first_reminder_picker, this, true)

        hourPicker = findViewById<NumberPickerView>(R.id.hourPicker)!!
        minutePicker = findViewById<NumberPickerView>(R.id.minutePicker)!!
        amPicker = findViewById<NumberPickerView>(R.id.amPicker)!!
        hourPmPicker = findViewById<NumberPickerView>(R.id.hourPmPicker)!!

        val bold = FontLoader.getFont(context, R.font.asap_bold) ?: Typeface.DEFAULT_BOLD
        val normal = FontLoader.getFont(context, R.font.asap_regular) ?: Typeface.DEFAULT

        hourPicker.setContentNormalTextTypeface(normal)
        hourPicker.setContentSelectedTextTypeface(bold)
        hourPmPicker.setContentNormalTextTypeface(normal)
        hourPmPicker.setContentSelectedTextTypeface(bold)
        minutePicker.setContentNormalTextTypeface(normal)
        minutePicker.setContentSelectedTextTypeface(bold)
        amPicker.setContentNormalTextTypeface(normal)
        amPicker.setContentSelectedTextTypeface(bold)

        amHourArrays = getAmHourArrays()
        pmHourArrays = getPmHourArrays()
        setCurrentTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))
        // Deferred with post so that a valueChangeListener assigned after construction still
        // receives the starting hour and minute; the old and new values passed are both the
        // current index.
        post { getTime().let { valueChangeListener?.onValueChange(hourPicker, hourPicker.value, hourPicker.value); valueChangeListener?.onValueChange(minutePicker, minutePicker.value, minutePicker.value) } }
    }

    /**
     * Labels come from HourLabelUtils for calendar's time, so calendar must be current before this
     * is called. On any exception, both this and getPmHourArrays fall back to the same hours12
     * resource array.
     */
    private fun getAmHourArrays(): Array<String> {
        return try {
            HourLabelUtils.getHourLabels(calendar.timeInMillis, true)
        } catch (e: Exception) {
            resources.getStringArray(R.array.hours12)
        }
    }

    private fun getPmHourArrays(): Array<String> {
        return try {
            HourLabelUtils.getHourLabels(calendar.timeInMillis, false)
        } catch (e: Exception) {
            resources.getStringArray(R.array.hours12)
        }
    }

    /**
     * Every change of any column is forwarded first, together with the source view, so the
     * listener can tell the hour, minute and am/pm columns apart.
     */
    override fun onValueChange(view: NumberPickerView, oldVal: Int, newVal: Int) {
        if (valueChangeListener != null) {
            valueChangeListener?.onValueChange(view, oldVal, newVal)
        }
        if (view === amPicker) {
            if (amPicker.contentByCurrValue == com.bumptech.glide.c_2.o("", "")) {
                val hourStr = hourPmPicker.contentByCurrValue
                // Keeps the same hour label when the AM list has it. Otherwise it reuses the
                // position the label had in the PM list, or 0 when that position is past the end
                // of the AM list; for example, PM index 11 with 10 AM labels gives 0.
                val newIndex = when {
                    ArrayUtils.contains(amHourArrays, hourStr) -> {
                        ArrayUtils.indexOf(amHourArrays, hourStr)
                    }
                    ArrayUtils.indexOf(pmHourArrays, hourStr) > amHourArrays.size - 1 -> {
                        0
                    }
                    else -> {
                        ArrayUtils.indexOf(pmHourArrays, hourStr)
                    }
                }
                hourPicker.value = newIndex
                hourPicker.visibility = VISIBLE
                hourPmPicker.visibility = GONE
                val hour = amHourArrays[newIndex]
                val minute = minutePicker.contentByCurrValue
                val parsedTime = parseTime(hour, minute, amPicker.contentByCurrValue)
                onPmAndAmChangeListener?.refreshPositiveButton(parsedTime.toReminderItem())
            } else {
                val hourStr = hourPicker.contentByCurrValue
                // Mirror of the branch above: hourPicker's label is looked up in the PM list,
                // falling back to its AM position, or 0 when that position is too large.
                val newIndex = when {
                    ArrayUtils.contains(pmHourArrays, hourStr) -> {
                        ArrayUtils.indexOf(pmHourArrays, hourStr)
                    }
                    ArrayUtils.indexOf(amHourArrays, hourStr) > pmHourArrays.size - 1 -> {
                        0
                    }
                    else -> {
                        ArrayUtils.indexOf(amHourArrays, hourStr)
                    }
                }
                hourPmPicker.value = newIndex
                hourPmPicker.visibility = VISIBLE
                hourPicker.visibility = GONE
                val hour = pmHourArrays[newIndex]
                val minute = minutePicker.contentByCurrValue
                val parsedTime = parseTime(hour, minute, amPicker.contentByCurrValue)
                onPmAndAmChangeListener?.refreshPositiveButton(parsedTime.toReminderItem())
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (enableTouch) {
            return super.dispatchTouchEvent(event)
        }
        return true
    }

    fun getTime(): ReminderTime {
        val minute = minutePicker.contentByCurrValue
        // Reads hourPmPicker when the am/pm column's text equals this string, and hourPicker
        // otherwise.
        val usePmPicker = amPicker.contentByCurrValue == com.bumptech.glide.c_2.o("", "")
        val hour = if (usePmPicker) {
            hourPmPicker.contentByCurrValue
        } else {
            hourPicker.contentByCurrValue
        }
        return parseTime(hour, minute, amPicker.contentByCurrValue)
    }

    /**
     * The range is set before the value so that the index lands inside it; registering this view
     * routes every column through onValueChange.
     */
    private fun setupPicker(picker: NumberPickerView, maxIndex: Int, defaultIndex: Int) {
        picker.minValue = 0
        picker.maxValue = maxIndex
        picker.value = defaultIndex
        picker.setOnValueChangedListener(this)
    }

    fun setCurrentTime(hour: Int, minute: Int) {
        // Seconds are zeroed. Calendar is replaced before the label arrays are rebuilt, because
        // both getters read calendar.timeInMillis.
        calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }
        amHourArrays = getAmHourArrays()
        pmHourArrays = getPmHourArrays()
        // Calendar.HOUR runs from 0 to 11. For example, 15:30 gives hour 3, minute 30 and PM, so
        // hourPmPicker is shown at the index of "3" in pmHourArrays (or 0 if no label matches),
        // minutePicker gets 30 and amPicker gets 1.
        val localHour = calendar.get(Calendar.HOUR)
        val localMinu = calendar.get(Calendar.MINUTE)
        val amPmDefault = when (calendar.get(Calendar.AM_PM)) {
            Calendar.AM -> {
                hourPicker.visibility = VISIBLE
                hourPmPicker.visibility = GONE
                Calendar.AM
            }
            else -> {
                hourPicker.visibility = GONE
                hourPmPicker.visibility = VISIBLE
                Calendar.PM
            }
        }

        hourPicker.displayedValues = amHourArrays
        hourPmPicker.displayedValues = pmHourArrays
        val hourDefault = if (ArrayUtils.contains(amHourArrays, localHour.toString())) {
            ArrayUtils.indexOf(amHourArrays, localHour.toString())
        } else {
            0
        }
        val hourPmDefault = if (ArrayUtils.contains(pmHourArrays, localHour.toString())) {
            ArrayUtils.indexOf(pmHourArrays, localHour.toString())
        } else {
            0
        }
        setupPicker(hourPicker, amHourArrays.size - 1, hourDefault)
        setupPicker(hourPmPicker, pmHourArrays.size - 1, hourPmDefault)
        // Minute indexes equal minute values, so the minute itself serves as the index.
        setupPicker(minutePicker, 59, localMinu)
        setupPicker(amPicker, 1, amPmDefault)

    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun parseTime(hour: String, minute: String, amPm: String?): ReminderTime {
            val calendar = Calendar.getInstance()
            val pattern = com.bumptech.glide.c_2.o("", "")
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            calendar.time = sdf.parse("$hour:$minute")
            val tHour = calendar[Calendar.HOUR_OF_DAY]
            val tMinute = calendar[Calendar.MINUTE]
            val interval = tHour * 60 * 60 + tMinute * 60
            return ReminderTime(tHour, interval.toLong(), tMinute, amPm ?: com.bumptech.glide.c_2.o("", ""))
        }
    }
}
