/*
 * Runs one Loadable at a time on a single-thread executor and reports failures to the caller.
 * startLoading needs a Looper on the calling thread and no task in progress; it clears any old
 * fatal error and starts a LoadTask that holds this Loader, the looper and the callback.
 * maybeThrowError rethrows a stored fatal error, or the current task's error once it has failed
 * more often than its minimum retry count. cancelLoading cancels the task, queues the release
 * callback and shuts the executor down, after which it takes no new work.
 */
package app.loader;

import android.os.Looper;
import android.os.SystemClock;

import errors.LoadErrorAction;

import executor.LoaderExecutor;

import functions.Clock;

import tasks.CallbackRunnable;

import util.Checks;
import util.NamedThreadFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader implements ErrorCheckable {

  public static final LoadErrorAction RETRY;
  public static final LoadErrorAction DONT_RETRY_FATAL;

  static {
    RETRY = new LoadErrorAction(-9223372036854775807L, 2, false);
    DONT_RETRY_FATAL = new LoadErrorAction(-9223372036854775807L, 3, false);
  }

  /// Executes {@link Loadable loadables} on a background thread.
  public final LoaderExecutor loaderExecutor;
  /// Fatal error to rethrow, if any.
  public IOException fatalError;
  /// Current Loader task.
  public LoadTask currentTask;

  /// Constructs a new instance.

  public Loader(String string) {
    this(new LoaderExecutor(
      Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(string), 0)),
      new Clock(6)));
  }

  public Loader(LoaderExecutor loaderExecutor) {
    this.loaderExecutor = loaderExecutor;
  }

  /// Returns if the Loader is active.
  public boolean isLoading() {
    return currentTask != null;
  }

  /// Starts the Loader execution.
  public void startLoading(Loadable loadable, LoadCallback callback, int defaultMinRetryCount) {
    Looper looper = Looper.myLooper();
    Checks.checkNotNull(looper);
    this.fatalError = null;
    long startTimeMs = SystemClock.elapsedRealtime();
    LoadTask loadTask = new LoadTask(this, looper, loadable, callback, defaultMinRetryCount, startTimeMs);
    // The task is built before this check, so calling startLoading while a task is still set fails
    // here without starting it.
    Checks.checkState(this.currentTask == null);
    this.currentTask = loadTask;
    loadTask.start();
  }

  @Override
  public void maybeThrowError() {
    try {
      IOException fatal = this.fatalError;
      if (fatal != null) {
        throw fatal;
      } else {
        LoadTask result = this.currentTask;
        if (result != null) {
          IOException err = result.currentError;
          // Example: with defaultMinRetryCount 3, errors stay silent for errorCount 1 to 3 and are
          // thrown once errorCount reaches 4.
          if (err != null && result.errorCount > result.defaultMinRetryCount) {
            throw err;
          }
        }
      }
    } catch (Throwable throwable) {
      // rethrow lets the checked IOException escape unchanged and unwrapped, although this method
      // declares no throws clause.
      throw rethrow(throwable);
    }
  }

  public void cancelLoading(ReleaseCallback callback) {
    LoadTask loadTask = this.currentTask;
    if (loadTask != null) {
      loadTask.cancel(true);
    }
    LoaderExecutor loaderExecutor = this.loaderExecutor;
    if (callback != null) {
      // The callback is queued before shutdown; shutdown still lets already submitted work finish
      // but refuses anything new.
      loaderExecutor.execute(new CallbackRunnable(callback, 18));
    }
    Clock clock = loaderExecutor.clock;
    ExecutorService executorService = loaderExecutor.executorService;
    executorService.shutdown();
  }

  /// Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
