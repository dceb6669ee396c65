package yf

/** The download was cancelled before it ended. */
class CancelException : Exception("download canceled")
