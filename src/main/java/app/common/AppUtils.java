package app.common;

/** The exercise page's name for the player clock's page kind ({@link state.AppState#requestCounter}). */
public final class AppUtils extends state.AppState {
    private AppUtils() {
    }
}
