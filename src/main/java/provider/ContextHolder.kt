package provider

/** Holds the application context that providers read from. */
class ContextHolder(@JvmField val context: Any)
