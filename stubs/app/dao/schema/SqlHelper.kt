package app.dao.schema

/** Stands for a DAO library's SQL text helper (greenDAO-style, not served); only its instance is read. */
object SqlHelper {
    @JvmField val state = Any()
}
