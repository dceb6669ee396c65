/*
 * Immutable wrapper around one float that compares by value, so two instances holding the same
 * number are equal and hash alike.
 */
package app.model;

public final class FloatValue extends ValueBase {

    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which matches floatToIntBits in hashCode.
        int comparison = Float.compare(this.value, ((FloatValue) obj).value);
        return comparison == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.l(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), this.value, ')');
    }
}
