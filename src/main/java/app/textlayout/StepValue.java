/*
 * Immutable float step that is always 1.0 from the only constructor, compared with Float.compare
 * and hashed with Float.hashCode so equal objects hash alike.
 */
package app.textlayout;

public final class StepValue {
    public final float step;

    public StepValue() {
        step = 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepValue)) {
            return false;
        }
        return Float.compare(step, ((StepValue) obj).step) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(step);
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.l(new StringBuilder("Sp(step="), step, ')');
    }

}
