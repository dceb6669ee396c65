package text

/** Where separators were put into a formatted input: from [start], one before [middle], a second up to [end]. */
class InsertionPoints(@JvmField val start: Int, @JvmField val middle: Int, @JvmField val end: Int)
