/*
 * Immutable float holder extending BaseResult, compared and hashed by its value alone.
 */
package app.model;

public final class FloatStateO extends BaseResult {
    public final float value;


    public FloatStateO(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatStateO)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching
        // Float.hashCode so that equal objects share a hash.
        return Float.compare(this.value, ((FloatStateO) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.l(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), this.value, ')');
    }
}
