/*
 * Reacts to a reminder time picked on the workout-finish screen and reports the screen's lifecycle
 * to observers. onTimeSelected either inserts a new reminder into the full stored list or edits
 * the selected one. It then refreshes ReminderHelper and shows the chosen time in the screen's
 * summary. The resumed and destroyed flags are shared: they decide which analytics events fire and
 * which callback a new observer gets at once.
 */
package app.ui4

import app.workout7.AppUtilities
import androidx.appcompat.widget.AppCompatTextView
import app.dialog3.ReminderViewCallbacks
import app.reminder.ReminderHelper
import app.reminder.ReminderHourField
import app.reminder.ReminderMinuteField
import reminderstore.ReminderRepository
import java.util.Collections
import java.util.WeakHashMap
import com.bumptech.glide.manager.LifecycleListener
import lifecycle.LifecycleSource
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime

class ActionFinishReminder : ReminderViewCallbacks, LifecycleSource {
    var resumed: Boolean = false
    var destroyed: Boolean = false
    private lateinit var owner: ActionFinishActivity
    private val observers: MutableSet<LifecycleListener> =
        Collections.newSetFromMap(WeakHashMap<LifecycleListener, Boolean>())

    /**
     * Leaves owner unset, so onTimeSelected, and onBack while resumed, throw until the
     * three-argument constructor is used.
     */
    constructor()

    constructor(resumed: Boolean, owner: ActionFinishActivity, destroyed: Boolean) {
        this.resumed = resumed
        this.owner = owner
        this.destroyed = destroyed
    }

    /**
     * Replays the current state to the new observer at once: destroyed wins over resumed, and a
     * screen that is neither gets onStop.
     */
    override fun addObserver(obj: LifecycleListener) {
        observers.add(obj)

        if (destroyed) {
            obj.onDestroy()
        } else if (resumed) {
            obj.onStart()
        } else {
            obj.onStop()
        }
    }

    override fun removeObserver(obj: LifecycleListener) {
        observers.remove(obj)
    }

    override fun onTimeSelected(time: ReminderTime?) {
        time ?: return
        if (resumed) {
            AppUtilities.logEventToAnalytics(owner, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
            if (destroyed) {
                AppUtilities.logEventToAnalytics(owner, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
            }
        }
        val selectedReminders = ReminderHelper.getSelectedReminders(owner)
        // With nothing selected, the time becomes a new reminder. It is appended to every stored
        // item and sorted by hour, then minute. The list is passed with the context to b_2.M, and
        // the reminder's sorted position becomes entryIndex. Example: stored 07:30 and 21:00 plus
        // 12:15 give 07:30, 12:15, 21:00, so entryIndex is 1.
        if (selectedReminders.isEmpty()) {
            val reminder = time.toReminderItem()
            val context = owner.applicationContext
            val allReminderItems =
                ReminderRepository.getAllReminderItems(context, true) ?: ArrayList()
            allReminderItems.add(reminder)
            allReminderItems.sortWith(compareBy({ it.hour }, { it.minute }))
            com.facebook.applinks.b_2.M(context, allReminderItems)

            ReminderHelper.refresh(ReminderHelper)
            owner.entryIndex = allReminderItems.indexOf(reminder)
        } else {
            val convertTo = time.toReminderItem()
            // getOrNull yields null for a negative or too large entryIndex, so the first selected
            // reminder is edited instead; the chosen item is changed in place before the whole
            // list is passed on.
            val currentReminder = selectedReminders.getOrNull(
                owner.entryIndex
            ) ?: selectedReminders[0]
            val hour = convertTo.hour
            val minute = convertTo.minute
            val context = owner.applicationContext
            currentReminder.hour = hour
            currentReminder.minute = minute
            currentReminder.updateTime = System.currentTimeMillis()
            com.facebook.applinks.b_2.M(context, selectedReminders)
            ReminderHelper.refresh(ReminderHelper)
        }
        val binding = owner.binding
        binding.timeReminderView.summary =
            ReminderHelper.formatTime(time.toReminderItem())
    }

    override fun onBack() {
        if (resumed) {
            AppUtilities.logEventToAnalytics(owner, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
        }
    }
}
