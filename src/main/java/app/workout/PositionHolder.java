package app.workout;

public final class PositionHolder extends com.facebook.appevents.h_2 {
    public final int position;

    public PositionHolder(int i) {
        this.position = i;
    }
}
