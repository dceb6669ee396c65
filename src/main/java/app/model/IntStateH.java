/*
 * Immutable BaseResult for a single int, compared field by field with no reference identity
 * involved.
 */
package app.model;

public final class IntStateH extends BaseResult {
    public final int value;

    public IntStateH(int value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntStateH)) {
            return false;
        }
        return this.value == ((IntStateH) other).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode yields the int as-is, so value 0 hashes to 0, in line with equals.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), this.value, ')');
    }
}
