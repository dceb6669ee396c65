package yf

/** The same task was already running, so this download did not start. */
class BusyException : Exception("download task busy")
