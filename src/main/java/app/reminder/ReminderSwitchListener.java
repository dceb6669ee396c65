/*
 * Handles a reminder switch toggle: it logs the new state, writes it into the ReminderItem and has
 * the adapter save the reminders.
 */
package app.reminder;

import android.content.Context;
import android.widget.CompoundButton;

import com.android.utils.reminder.ReminderItem;

import com.bumptech.glide.ComposeScreens;

import app.context.AppContextHolder;

import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderAdapter adapter;
    public final ReminderItem item;

    public ReminderSwitchListener(ReminderItem reminderItem, ReminderAdapter reminderAdapter) {
        this.item = reminderItem;
        this.adapter = reminderAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Context context = AppContextHolder.getContext();
        // Uses the application context from AppContextHolder rather than the context of the
        // button.
        AppUtilities.logEventToAnalytics(context, ComposeScreens.decodeString("", ""), ComposeScreens.decodeString(z ? "" : "", z ? "" : ""));
        ReminderItem reminderItem = this.item;
        // The item is changed before saveReminders runs, so the saved data carries the new
        // selection and a fresh updateTime in epoch milliseconds.
        reminderItem.isSelected = z;
        reminderItem.updateTime = System.currentTimeMillis();
        ReminderAdapter reminderAdapter = this.adapter;
        reminderAdapter.saveReminders();
    }
}
