package values

/** Stands for a value that a ToStringHelper lists. */
open class EntryValue
