/*
 * Stateless BaseResult kept in a shared INSTANCE; any two instances of it are equal.
 */
package app.model;

public final class SingletonStateG extends BaseResult {
    public static final SingletonStateG INSTANCE = new SingletonStateG();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateG)) {
            return false;
        }
        // Past the instanceof check nothing else is compared, since the class holds no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so returning a fixed constant keeps hashing consistent.
        return 1832105005;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
