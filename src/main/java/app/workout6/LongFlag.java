/*
 * Event carrying a single long timestamp, equal to another LongFlag only when the timestamps
 * match.
 */
package app.workout6;

import app.event.ExploreEvents;
import util.StringUtils;

public final class LongFlag extends ExploreEvents {
    public final long timestamp;

    public LongFlag(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LongFlag) && this.timestamp == ((LongFlag) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Same formula as a timestamp paired with a false flag: the Long hash times 31 plus 1237,
        // the value of Boolean.hashCode(false); timestamp 1 gives 1*31 + 1237 = 1268.
        return (((int) (j ^ (j >>> 32))) * 31) + 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.o("", ""));
        StringUtils.appendLong(sb, this.timestamp, "", "");
        return sb.append("false)").toString();
    }
}
