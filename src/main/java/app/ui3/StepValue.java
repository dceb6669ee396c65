/*
 * Immutable wrapper around a float step with value equality, defaulting to 1.0. equals uses
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode uses floatToIntBits, which
 * agrees with that equality. toString yields text of the form Sp(step=...).
 */
package app.ui3;

public final class StepValue {
   public final float step;

    public StepValue(float step) {
        this.step = step;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StepValue)) {
            return false;
        } else {
            StepValue other = (StepValue)obj;
            // Comparing with == instead of Float.compare would break NaN equality and disagree
            // with hashCode.
            return Float.compare(this.step, other.step) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.step);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Sp(step=");
        float value = this.step;
        // The helper receives the prefix, the float and the closing character, and returns the
        // finished string.
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.l(builder, value, ')');
    }

    public StepValue() {
        this(1.0F);
    }
}
