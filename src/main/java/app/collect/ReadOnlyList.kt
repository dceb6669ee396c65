package app.collect

/** A list that is only read (the closed-caption formats a stream declares by default). */
interface ReadOnlyList<T> : List<T>
