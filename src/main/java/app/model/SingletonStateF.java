/*
 * Stateless Action exposed through INSTANCE, with all instances treated as one value.
 */
package app.model;

public final class SingletonStateF extends Action {
    public static final SingletonStateF INSTANCE = new SingletonStateF();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateF)) {
            return false;
        }
        // Every instance of this class passes, so equality never depends on which object is
        // compared.
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed hash fits because all instances compare equal to each other.
        return 1556037868;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
