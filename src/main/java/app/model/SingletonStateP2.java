/*
 * Field-less BaseResult exposed as INSTANCE, whose instances all compare equal.
 */
package app.model;

public final class SingletonStateP2 extends BaseResult {
    public static final SingletonStateP2 INSTANCE = new SingletonStateP2();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingletonStateP2)) {
            return false;
        }
        // An instance passing the instanceof check is equal with no further comparison, since
        // nothing else exists to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance shares this constant hash, matching equals.
        return 1086003294;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }
}
