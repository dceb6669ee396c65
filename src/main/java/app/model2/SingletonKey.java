/*
 * Field-less UiEffect used as a one-off signal; SyncContinuation sends INSTANCE after reloading
 * the week.
 */
package app.model2;

import app.flow.UiEffect;

public final class SingletonKey implements UiEffect {
    public static final SingletonKey INSTANCE = new SingletonKey();

    /**
     * Any SingletonKey equals any other, which keeps equals consistent with the fixed hashCode
     * below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 741810369;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
