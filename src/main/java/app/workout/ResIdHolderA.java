/*
 * A com.facebook.appevents.h_2 subclass that carries one int resId, set at construction.
 */
package app.workout;

public final class ResIdHolderA extends com.facebook.appevents.h_2 {
    public final int resId;

    public ResIdHolderA(int i) {
        this.resId = i;
    }
}
