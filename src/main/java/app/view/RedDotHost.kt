package app.view

/** A holder of a red (new) dot, marker type of the dispatch holder. */
interface RedDotHost
