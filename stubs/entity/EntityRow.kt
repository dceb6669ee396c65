package entity

/** Stands for WorkManager's two-column rows (Preference: key/long_value, WorkTag: tag/work_spec_id). */
class EntityRow(@JvmField val first: String, @JvmField val second: Any?)
