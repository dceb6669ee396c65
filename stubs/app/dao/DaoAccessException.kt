package app.dao

/** Stands for a DAO's misuse error (greenDAO-style, not served). */
class DaoAccessException(message: String) : RuntimeException(message)
