/*
 * Stateless BaseResult held in INSTANCE; separately created instances still compare equal.
 */
package app.model;

public final class SingletonStateP extends BaseResult {
    public static final SingletonStateP INSTANCE = new SingletonStateP();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateP)) {
            return false;
        }
        // Any object of this class is equal to any other, since there are no fields to differ.
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant hash, which is consistent because all instances are equal.
        return 72438664;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
