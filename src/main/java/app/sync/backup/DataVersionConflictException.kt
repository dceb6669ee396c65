package app.sync.backup

/** The remote backup changed since the last sync and the sync was not forced to merge over it. */
class DataVersionConflictException(message: String) : Exception(message)
