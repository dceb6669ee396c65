package results

/** The outcome of a finished step, handed to the continuation that follows it. */
open class ResultHolder
