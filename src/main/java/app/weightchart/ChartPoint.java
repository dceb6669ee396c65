/*
 * An immutable pair of floats with value-based equality, hashing and text form, where equality
 * looks only at valueX and valueY.
 */
package app.weightchart;

public final class ChartPoint {
    public final float valueX;
    public final float valueY;

    public ChartPoint(float f, float f2) {
        this.valueX = f;
        this.valueY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartPoint)) {
            return false;
        }
        ChartPoint chartPoint = (ChartPoint) obj;
        if (Float.compare(this.valueX, chartPoint.valueX) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(this.valueY, chartPoint.valueY) != 0 || Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.a(this.valueY, com.bytedance.sdk.openadsdk.DK.rk.a_2.a(1.0f, Float.floatToIntBits(this.valueX) * 31, 31), 31) + Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        // Builds the text from valueX, a constant 1.0 and valueY, each preceded by a string from
        // the same helper call, and then a fixed closing suffix.
        return com.bumptech.glide.c_2.o("", "") + this.valueX
                + com.bumptech.glide.c_2.o("", "") + 1.0f
                + com.bumptech.glide.c_2.o("", "") + this.valueY
                + com.bumptech.glide.c_2.o("", "") + "0.0)";
    }
}
