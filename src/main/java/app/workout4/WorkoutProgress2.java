/*
 * An immutable value holding a workout id, day, progress and count, with equality and hashing over
 * all four fields. DayProgressCalculator builds it, and WorkoutSaveTask reads day, progress and
 * count from it to show the continue-workout dialog.
 */
package app.workout4;

import util.StringUtils;

public final class WorkoutProgress2 {
    public final long workoutId;
    public final int day;
    public final int progress;
    public final int count;

    /**
     * The constructor takes workoutId last, unlike the field order, so callers pass day, progress,
     * count and then the id.
     */
    public WorkoutProgress2(int day, int progress, int count, long workoutId) {
        this.workoutId = workoutId;
        this.day = day;
        this.progress = progress;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutProgress2)) {
            return false;
        }
        WorkoutProgress2 workoutProgress = (WorkoutProgress2) obj;
        return this.workoutId == workoutProgress.workoutId && this.day == workoutProgress.day && this.progress == workoutProgress.progress && this.count == workoutProgress.count;
    }

    @Override
    public final int hashCode() {
        long j = this.workoutId;
        // Folds the long id into an int by XORing its high and low halves, then combines day,
        // progress and count with the multiplier 31. Values that are equal under equals therefore
        // always hash alike.
        return (((((((int) (j ^ (j >>> 32))) * 31) + this.day) * 31) + this.progress) * 31) + this.count;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.o("", ""));
        StringUtils.appendLong(sb, this.workoutId, "", "");
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.day, "", "", sb);
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.progress, "", "", sb);
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(sb, this.count, ')');
    }
}
