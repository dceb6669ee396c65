package adloader

/** The listener of the pending app-open ad is an ordinary ad listener. */
typealias AdLoadCallback = callbacks.Dismissable
