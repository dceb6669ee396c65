/*
 * Singleton BaseState, not a UiState, that compares equal to any ResultState. It returns one fixed
 * hash code, so hashing agrees with equals.
 */
package app.prefs3;

import app.helpers.BaseState;

public final class ResultState extends BaseState {
    public static final ResultState INSTANCE = new ResultState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ResultState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1493070711;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
