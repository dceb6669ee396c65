// Stands in for the reminder library's item (com.android.utils.reminder, not served by Maven Central):
// one daily workout reminder, kept as JSON by reminderstore.ReminderRepository and scheduled by app.reminder.ReminderAlarms.
package com.android.utils.reminder;

import java.util.Arrays;

public class ReminderItem {
    /** Hour of day (0-23) and minute of the reminder. */
    public int hour;
    public int minute;
    /** Whether the reminder is switched on. */
    public boolean isSelected = true;
    /** The week days it rings on: index 0 is Sunday, 1 Monday ... 6 Saturday. */
    public boolean[] repeat = new boolean[]{true, true, true, true, true, true, true};
    public long createTime;
    public long updateTime;
    /** Set when the user deletes it; the store keeps it flagged so a sync can tell. */
    public boolean isDeleted;

    public ReminderItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        this.createTime = System.currentTimeMillis();
        this.updateTime = this.createTime;
    }

    @Override
    public String toString() {
        return "ReminderItem(" + hour + ":" + minute + ", selected=" + isSelected + ", repeat=" + Arrays.toString(repeat)
                + ", deleted=" + isDeleted + ")";
    }
}
