package app.dao

import schema.Property

/** Stands for a DAO column property (greenDAO-style, not served): its name and Java type. */
class ColumnDef(name: String, @JvmField val type: Class<*>) : Property(name)
