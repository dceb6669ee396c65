/*
 * Stateless Action held in a shared INSTANCE; every instance of the class compares equal.
 */
package app.model;

public final class SingletonStateE extends Action {
    public static final SingletonStateE INSTANCE = new SingletonStateE();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateE)) {
            return false;
        }
        // Any object of this class matches, so a separately constructed instance still equals
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant hash is consistent with equals because all instances are equal.
        return -608221867;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
