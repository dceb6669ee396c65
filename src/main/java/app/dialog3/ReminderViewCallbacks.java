/*
 * Two callbacks: one receives the chosen ReminderTime, the other takes nothing.
 */
package app.dialog3;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReminderTime;

public interface ReminderViewCallbacks {
    void onTimeSelected(ReminderTime reminderTime);
    void onBack();
}
