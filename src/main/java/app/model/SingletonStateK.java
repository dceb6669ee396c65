/*
 * Stateless BaseResult with a shared INSTANCE, where every instance of the class is equal.
 */
package app.model;

public final class SingletonStateK extends BaseResult {
    public static final SingletonStateK INSTANCE = new SingletonStateK();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateK)) {
            return false;
        }
        // Any instance of this class is accepted, including ones other than INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A single fixed hash suits a type whose instances all compare equal.
        return -1683924800;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
