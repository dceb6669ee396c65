package app.sync

/** Stands for the event transport's synchronization guard (not served). */
class SyncGuard
