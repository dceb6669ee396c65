/*
 * Immutable BaseResult holding two ints, equal to another PairState only when both fields match in
 * the same order.
 */
package app.model;

public final class PairState extends BaseResult {
    public final int first;
    public final int second;


    public PairState(int first, int second) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairState)) {
            return false;
        }
        PairState that = (PairState) other;
        // Order matters: (1, 2) and (2, 1) are unequal, since each field is compared with its
        // counterpart.
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.first);
        // Hash is first * 31 + second with int overflow wrapping; (2, 3) gives 65, and (1, 0) and
        // (0, 31) both give 31, a collision that equals still resolves.
        return (result * 31) + Integer.hashCode(this.second);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(com.bumptech.glide.c_2.o("", ""));
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.first, "", "", builder);
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(builder, this.second, ')');
    }
}
