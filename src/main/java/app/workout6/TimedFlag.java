/*
 * Event pairing a long timestamp with a boolean flag; two TimedFlag objects are equal only when
 * both fields match.
 */
package app.workout6;

import app.event.ExploreEvents;
import util.StringUtils;

public final class TimedFlag extends ExploreEvents {
    public final boolean enabled;
    public final long timestamp;

    /**
     * The timestamp comes first and the flag second.
     */
    public TimedFlag(long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedFlag)) {
            return false;
        }
        TimedFlag timedFlag = (TimedFlag) obj;
        return this.timestamp == timedFlag.timestamp && this.enabled == timedFlag.enabled;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Long hash times 31, plus Boolean.hashCode of the flag (1231 for true, 1237 for false).
        // Timestamp 1 gives 31 + 1231 = 1262 with true and 1268 with false; the latter equals
        // LongFlag(1)'s hash, although the two objects are never equal.
        return (((int) (j ^ (j >>> 32))) * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.o("", ""));
        StringUtils.appendLong(sb, this.timestamp, "", "");
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.o(sb, this.enabled, ')');
    }
}
