package app.unzip;

/** Hears a pull-to-refresh of a list (the local music list reloads its tracks). */
public interface AudioFocusCompat {
    void onRefresh();
}
