package app.observer

/** A holder of observers, marker type of the dispatch holder. */
interface ObserverHolder
