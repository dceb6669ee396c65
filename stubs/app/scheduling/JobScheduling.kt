package app.scheduling

import android.content.Context
import app.backend.BackendLookup
import app.clock.TimerSource
import app.storage.EventStorage
import app.storage.MetricsStore
import app.sync.SyncGuard
import app.time.ClockSource
import java.util.concurrent.Executor

/** Stands for the event transport's work scheduler (not served). */
class JobScheduling

/** Stands for the event transport's uploader (not served): holds what it uploads with; nothing is sent. */
class UploadRunner(
    @JvmField val context: Context,
    @JvmField val backends: BackendLookup,
    @JvmField val events: EventStorage,
    @JvmField val scheduler: JobScheduling,
    @JvmField val executor: Executor,
    @JvmField val guard: SyncGuard,
    @JvmField val clock: ClockSource,
    @JvmField val timer: TimerSource,
    @JvmField val metrics: MetricsStore,
)
