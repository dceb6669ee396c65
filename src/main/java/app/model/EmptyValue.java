/*
 * Represents a value with no payload, shared through the singleton instance; equality depends only
 * on the type, never on identity.
 */
package app.model;

public final class EmptyValue extends ValueBase {

    public static final EmptyValue instance = new EmptyValue();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any constant works here because all instances are equal.
        return -1970541444;
    }

    @Override
    public final String toString() {
        return com.bumptech.glide.c_2.o("", "");
    }

}
