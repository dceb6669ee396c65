/*
 * Immutable single-int BaseResult whose equality and hash come solely from the stored value.
 */
package app.model;

public final class IntStateN2 extends BaseResult {
    public final int value;


    public IntStateN2(int value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntStateN2)) {
            return false;
        }
        return this.value == ((IntStateN2) other).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value unchanged, so two equal instances always produce the
        // same hash.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), this.value, ')');
    }
}
