/*
 * UiEvent that carries a single enabled flag and compares by that flag alone, so two
 * IapFlagState(true) objects are equal.
 */
package app.iap3;

public final class IapFlagState extends UiEvent {
    public final boolean enabled;

    public IapFlagState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapFlagState)) {
            return false;
        }
        return this.enabled == ((IapFlagState) obj).enabled;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal flags
        // always hash alike.
        return this.enabled ? 1231 : 1237;
    }

    public final String toString() {
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.o(new StringBuilder().append(com.bumptech.glide.c_2.o("", "")), this.enabled,
                ')');
    }
}
