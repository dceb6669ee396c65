package state;

/**
 * Which player page runs on the one-second clock: each page sets its kind when it starts (1 exercise, 2 rest,
 * 3 ready), and the clock's ticks (app.ui.util.TimerTick) carry it, so only that page counts them.
 */
public class AppState {
    public static int requestCounter = 1;
}
