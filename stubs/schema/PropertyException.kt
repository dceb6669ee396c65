package schema

/** Stands for a DAO's error: a property used on a model it doesn't belong to. */
class PropertyException(message: String) : RuntimeException(message)
