package app.storage

/** Stands for the event transport's event store (not served). */
class EventStorage

/** Stands for the event transport's client metrics store (not served). */
class MetricsStore
