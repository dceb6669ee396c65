package app.workout6;

import app.ui.AppUtils;

public final class SkipState extends AppUtils {
    public static final SkipState instance = new SkipState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SkipState);
    }

    @Override
    public final int hashCode() {
        return -2372640;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
