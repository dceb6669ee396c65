package app.text

/** Stands for Kotlin's compiled string concatenation helpers. */
object StringHelper {
    @JvmStatic fun concat(first: String?, second: String?): String = first + second

    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** [builder] with [value] then [suffix] appended (the compiled form of a template such as "Destination $id ..."). */
    @JvmStatic fun concat(value: Int, suffix: String?, builder: StringBuilder): StringBuilder =
        builder.append(value).append(suffix)
}
