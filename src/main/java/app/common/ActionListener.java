package app.common;

/** Hears that an exercise's timer has run out. */
public interface ActionListener {
    void onTimeout();
}
