/*
 * Field-less BaseResult reached through INSTANCE, with all of its instances equal to one another.
 */
package app.model;

public final class SingletonStateM extends BaseResult {
    public static final SingletonStateM INSTANCE = new SingletonStateM();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateM)) {
            return false;
        }
        // With no state to compare, a successful instanceof check is enough for equality.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays valid because equals treats every instance as the same.
        return 678821367;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
