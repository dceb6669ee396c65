package app.loader;

import java.io.IOException;

import retry.RetryAction;

/** Told of a {@link Loadable}'s start, completion, cancellation and errors (the last decides on a retry). */
public interface LoadCallback {

  void onLoadStart(Loadable loadable, long elapsedRealtimeMs, int retryCount);

  void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

  void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

  RetryAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
