/*
 * Immutable value holder for four ints, with equality checked field by field, a matching hash and
 * a text form built through an append helper.
 */
package app.debug;

public final class IntQuad {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another IntQuad can be equal. Because the class is final, no subclass can break
        // this symmetry.
        if (!(o instanceof IntQuad)) {
            return false;
        }
        IntQuad intQuad = (IntQuad) o;
        if (this.first != intQuad.first) {
            return false;
        }
        if (this.second != intQuad.second) {
            return false;
        }
        if (this.third != intQuad.third) {
            return false;
        }
        return this.fourth == intQuad.fourth;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, with overflow wrapping silently. For example,
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.first * 31) + this.second) * 31) + this.third) * 31) + this.fourth;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(com.bumptech.glide.c_2.o("", ""));
        // Each helper call appends one field and its separator text to sb. The last call appends
        // fourth and the closing parenthesis, then returns the finished string.
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.first, "", "", sb);
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.second, "", "", sb);
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(this.third, "", "", sb);
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(sb, this.fourth, ')');
    }
}
