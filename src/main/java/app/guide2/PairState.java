/*
 * Value holder for two ints and a mutable selected flag, with equality defined over all three
 * fields.
 */
package app.guide2;

public final class PairState {

    public final int first;

    public final int second;

    /**
     * Starts false. Because it takes part in equals and hashCode, changing it while the instance
     * is in a HashSet or is a HashMap key leaves it unfindable there.
     */
    public boolean selected;

    public PairState(int i4, int i5) {
        this.first = i4;
        this.second = i5;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairState)) {
            return false;
        }
        PairState pairState = (PairState) obj;
        return this.first == pairState.first && this.second == pairState.second && this.selected == pairState.selected;
    }

    @Override
    public final int hashCode() {
        // For example, first 1, second 2 and not selected gives (1*31+2)*31+1237 = 2260; if
        // selected, the result is 2254.
        return ((((this.first * 31) + this.second) * 31) + (this.selected ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(com.bumptech.glide.c_2.o("", ""));
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.first, "", "", sb);
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.second, "", "", sb);
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.o(sb, this.selected, ')');
    }
}
