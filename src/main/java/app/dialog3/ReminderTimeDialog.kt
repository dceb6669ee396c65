/*
 * Bottom sheet for picking a reminder time that will not accept a time whose hour and minute match
 * a reminder already stored. The existing reminders are loaded once, at construction. Every
 * number-picker or AM/PM change calls refreshPositiveButton, which dims the confirm button and
 * clears canAddNew on a match. Clicks go through performLazyClick to onLazyClick. The dismissed
 * flag stops dismiss() from calling onBack after a button has already reported the outcome.
 */
package app.dialog3

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import app.storage2.AppUtil.performLazyClick
import com.android.utils.reminder.ReminderItem
import app.aldanor.LazyClickListener
import app.reminder.ReminderHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.Toast
import com.cytevex.widget.picker.NumberPickerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PmAndAmChangeListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FirstReminderPicker

class ReminderTimeDialog(private val context: Context,
                         title: String?,
                         negativeText: String?) : BottomSheetDialog(context),
    LazyClickListener {

    var listener: ReminderViewCallbacks? = null

    /**
     * Set once the listener has been told the outcome. dismiss() calls onBack only while this is
     * still false.
     */
    private var dismissed = false

    override fun dismiss() {
        if (!dismissed) {
            dismissed = true
            listener?.onBack()
        }
        super.dismiss()
    }

    @JvmField val timePicker: FirstReminderPicker?
    private val negativeButton: TextView?
    private val positiveButton: TextView?

    private var canAddNew = true
    /**
     * 已存在的提醒
     */
    private val existingReminders = ReminderHelper.loadReminders(context, true)
    /**
     * Property initializers and init blocks run in textual order, so existingReminders is loaded
     * before the listeners below can call refreshPositiveButton.
     */
    init {
        setContentView(R.layout.dialog_workout_reminder_time)
        timePicker = findViewById<FirstReminderPicker>(R.id.firstReminderPicker)//选择闹钟的容器
        negativeButton = findViewById<TextView>(R.id.btnNegative)
        positiveButton = findViewById<TextView>(R.id.btnPositive)
        negativeButton?.setOnClickListener(this)
        positiveButton?.setOnClickListener(this)
        if (title != null) {
            val tv_titleView = findViewById<TextView>(R.id.titleView)
            tv_titleView?.let {
                it.setText(title)
            }
        }
        if (negativeText != null) {
            negativeButton?.setText(negativeText)
        }
        // Both listeners feed the current time into refreshPositiveButton. The number-picker path
        // converts getTime() itself, while the AM/PM path receives a ReminderItem directly.
        timePicker?.let { ti ->
            ti.valueChangeListener = NumberPickerView.OnValueChangeListener { _, _, _ ->
                refreshPositiveButton(this, ti.getTime().toReminderItem())
            }
            ti.onPmAndAmChangeListener = PmAndAmChangeListener {
                refreshPositiveButton(this, it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun refreshPositiveButton(s0: ReminderTimeDialog, item: ReminderItem?) {
            // Only hour and minute are compared. A null item leaves the button alpha and canAddNew
            // unchanged. canAddNew starts true, so a clash with the initial time is only caught
            // after the first picker change.
            if (item != null) {
                s0.existingReminders.find { item.hour == it.hour && item.minute == it.minute }.let {
                    if (it == null) {
                        //可以保存新的，没找到一样的
                        s0.positiveButton?.alpha = 1f
                    } else {
                        //存在一样的提醒，不能保存新的
                        s0.positiveButton?.alpha = .5f
                    }
                    s0.canAddNew = it == null
                }
            }
        }
    }

    override fun onClick(v: View?) {
        performLazyClick(this, v)
    }

    /**
     * The negative button reports onBack itself and sets dismissed, so the dismiss() at the end
     * does not report it again. The same flag keeps onBack from following onTimeSelected.
     */
    override fun onLazyClick(v: View) {
        if (v == negativeButton) {
            listener?.onBack()
            dismissed = true
        } else if (v == positiveButton) {
            // When canAddNew is false and context is an Activity, a toast is shown and the method
            // returns before dismiss(), so the sheet stays open.
            if (canAddNew) {
                listener?.onTimeSelected(timePicker?.getTime())
                dismissed = true
            } else {
                if (context is Activity) {
                    Toast.makeText(context, R.string.reminder_time_taken, Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }

        dismiss()
    }

}
