package app.download;

/** Hears the progress of a load, in percent (DispatchRunnable kind 0 posts it on the main thread). */
public interface LoadCallback {
    void onProgress(int percent);
}
