// Stands for media3's DashMediaSource as the app's copy of its manifest loader callback (app.misc.DispatchHandler's
// loader kind) reaches it: media3-exoplayer-dash is not in the build, and the state the callback reads is private in
// the library. It keeps the loaded manifest, its timing and refresh state, and tells its listeners of each load; it
// builds no timeline (no DASH playback runs in this app).
package dash;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.loader.ParsingLoadable;
import app.loader.UriParser;
import loadinfo.LoadInfo;
import manifest.DownloadStatus;

public class ManifestSource {

  /** Told of each manifest or time load. */
  public interface LoadListener {
    void onLoad(String event, LoadInfo info, int dataType, IOException error);
  }

  /** Passes load events on to the registered listeners. */
  public static final class EventDispatcher {
    public final List<LoadListener> listeners = new ArrayList<>();

    private void dispatch(String event, LoadInfo info, int dataType, IOException error) {
      for (LoadListener listener : listeners) {
        listener.onLoad(event, info, dataType, error);
      }
    }

    public void loadStarted(LoadInfo info, int dataType, int trackType, Object format, int selectionReason,
        Object selectionData, long startTimeUs, long endTimeUs, int retryCount) {
      dispatch("started", info, dataType, null);
    }

    public void loadCompleted(LoadInfo info, int dataType, int trackType, Object format, int selectionReason,
        Object selectionData, long startTimeUs, long endTimeUs) {
      dispatch("completed", info, dataType, null);
    }

    public void loadCanceled(LoadInfo info, int dataType) {
      dispatch("canceled", info, dataType, null);
    }

    public void loadError(LoadInfo info, int dataType, int trackType, Object format, int selectionReason,
        Object selectionData, long startTimeUs, long endTimeUs, IOException error, boolean wasCanceled) {
      dispatch("error", info, dataType, error);
    }
  }

  /** How often a stale live manifest is loaded again before the source gives up. */
  public static final class RetryPolicy {
    public int maxRetries(int dataType) {
      return 3;
    }
  }

  public final EventDispatcher eventDispatcher = new EventDispatcher();
  public final RetryPolicy errorPolicy = new RetryPolicy();
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Object lock = new Object();
  public final Runnable refreshRunnable;

  public DownloadStatus manifest;
  public Uri manifestUri;
  public boolean dynamic = true;
  public long staleManifestTime = -9223372036854775807L;
  public int loadErrorCount;
  public IOException fatalError;
  public long loadStartMs;
  public long loadCompleteMs;
  public int periodIdOffset;
  public long timeOffsetMs = -9223372036854775807L;
  /** Where the last manifest's server time comes from, waiting to be read. */
  public DownloadStatus.UtcTiming pendingTiming;
  /** Whether a manifest reload is due (posted on [handler]). */
  public boolean refreshPending;

  public ManifestSource(Uri manifestUri, Runnable refreshRunnable) {
    this.manifestUri = manifestUri;
    this.refreshRunnable = refreshRunnable;
  }

  public void handleCanceled(ParsingLoadable loadable) {
    eventDispatcher.loadCanceled(new LoadInfo(loadable.dataSpec), loadable.type);
  }

  /** The server time couldn't be read: goes on with the device clock. */
  public void handleTimingError(IOException error) {
    Log.e("DashMediaSource", "Failed to resolve time offset.", error);
    timeOffsetMs = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();
    processManifest(true);
  }

  /** No time server is asked here: the device clock gives the offset. */
  public void syncTime() {
    timeOffsetMs = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();
    processManifest(true);
  }

  /** Keeps the timing element to read the server time from (with [parser]); until then the device clock serves. */
  public void resolveTiming(DownloadStatus.UtcTiming timing, UriParser parser) {
    pendingTiming = timing;
    syncTime();
  }

  /** Takes the loaded manifest: a live one is loaded again after a short wait when [scheduleRefresh]. */
  public void processManifest(boolean scheduleRefresh) {
    DownloadStatus current = manifest;
    if (current == null) {
      return;
    }
    if (scheduleRefresh && current.dynamic && refreshRunnable != null) {
      refreshPending = true;
      handler.removeCallbacks(refreshRunnable);
      handler.postDelayed(refreshRunnable, 5000);
    }
  }
}
