/*
 * UI event carrying one boolean and compared by value; toString hands a fixed prefix, the value
 * and ')' to a helper.
 */
package app.iap3;

import com.bumptech.glide.c_2;

import com.bytedance.sdk.openadsdk.DK.rk.a_2;

public final class EnabledFlag extends UiEvent {
    public final boolean value;

    public EnabledFlag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledFlag)) {
            return false;
        }
        return this.value == ((EnabledFlag) obj).value;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode, so equal flags always hash alike.
        return this.value ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return a_2.o(new StringBuilder().append(c_2.o("", "")), this.value, ')');
    }
}
