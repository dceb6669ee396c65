/*
 * Immutable value holding a scene number, a notification id and a time, with equality and hashing
 * over all three fields.
 */
package app.notify;

import app.strings.StringUtils;

public final class ReminderItem2 {
    public final int scene;
    public final int notificationId;
    public final long time;

    public ReminderItem2(int scene, int notificationId, long time) {
        this.scene = scene;
        this.notificationId = notificationId;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderItem2)) {
            return false;
        }
        ReminderItem2 otherItem = (ReminderItem2) other;
        return this.scene == otherItem.scene
                && this.notificationId == otherItem.notificationId
                && this.time == otherItem.time;
    }

    @Override
    public final int hashCode() {
        // Mixes the two ints with the usual 31 multiplier and adds the long's hash. For example,
        // scene 1, id 2 and time 5 give (1*31+2)*31 = 1023, plus 5, for 1028.
        int result = ((this.scene * 31) + this.notificationId) * 31;
        return (int) (this.time ^ (this.time >>> 32)) + result;
    }

    @Override
    public final String toString() {
        // The builder, the time and a closing parenthesis are passed to StringUtils.finishWith to
        // complete the text.
        return StringUtils.finishWith(new StringBuilder("ReminderItem(scene=").append(this.scene).append(", notificationId=").append(this.notificationId).append(", time="), this.time, ')');
    }
}
