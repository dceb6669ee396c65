/*
 * Immutable wrapper around one int. The class is final, so equality needs this exact type and an
 * IntValueTwo never equals another wrapper class holding the same number.
 */
package app.model;

public final class IntValueTwo extends ValueBase {

    public final int value;

    public IntValueTwo(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntValueTwo)) {
            return false;
        }
        return this.value == ((IntValueTwo) obj).value;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, which stays consistent with equals on value.
        return this.value;
    }

    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), this.value, ')');
    }

}
