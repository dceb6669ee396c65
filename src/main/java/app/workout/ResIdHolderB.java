/*
 * A com.bumptech.glide.d_2 subclass that carries one int resId, set at construction.
 */
package app.workout;

public final class ResIdHolderB extends com.bumptech.glide.d_2 {
    public final int resId;

    public ResIdHolderB(int i) {
        this.resId = i;
    }
}
