package media

/** Wraps one [content] value. */
class Wrapper(val content: Any?)
