package adloader

/** The listener of the pending app-open ad: an ordinary ad listener (a class, so the Java dispatcher can name it). */
abstract class AdLoadCallback : callbacks.Dismissable()
