package schema

/** Stands for a DAO model's column property (greenDAO-style, not served). */
open class Property(@JvmField val name: String)
