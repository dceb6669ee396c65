/*
 * Immutable value holding an enabled flag, a count and a timestamp, with equality, hash code and
 * text form all built from those three fields.
 */
package app.reminder2;

import util.StringUtils;
import com.bumptech.glide.c_2;

public final class TimedState {
    public final boolean enabled;
    public final int count;
    public final long timestamp;

    /**
     * The arguments arrive as timestamp, count, enabled, which differs from the order in which the
     * fields are declared.
     */
    public TimedState(long timestamp, int count, boolean enabled) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedState)) {
            return false;
        }
        TimedState timedState = (TimedState) obj;
        if (this.enabled != timedState.enabled || this.timestamp != timedState.timestamp || this.count != timedState.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = (this.enabled ? 1231 : 1237) * 31;
        long timestamp = this.timestamp;
        // The timestamp is folded to an int the same way Long.hashCode does it. Example: enabled,
        // timestamp 0 and count 5 give (1231*31 + 0)*31 + 5 = 1182996.
        return (result + (int) (timestamp ^ timestamp >>> 32)) * 31 + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(c_2.o("", ""));
        StringUtils.appendBoolean(sb, this.enabled, "", "");
        StringUtils.appendLong(sb, this.timestamp, "", "");
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(sb, this.count, ')');
    }
}
