/*
 * BaseState carrying one int, with value equality: two instances are equal exactly when their
 * value fields match. hashCode returns the value itself, so two separate ValueState(3) objects are
 * equal and both hash to 3.
 */
package app.prefs3;

import app.helpers.BaseState;

public final class ValueState extends BaseState {
    public final int value;

    public ValueState(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueState)) {
            return false;
        }
        return this.value == ((ValueState) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    /**
     * The text is a helper-supplied prefix followed by the value and a closing parenthesis.
     */
    @Override
    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")), value, ')');
    }
}
