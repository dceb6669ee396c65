/*
 * Shares one zero-length d_2 array that callers can reuse instead of allocating their own.
 */
package app.store;

import mv.d_2;

public abstract class EmptyArrays {
    public static final d_2[] EMPTY = new d_2[0];
}
