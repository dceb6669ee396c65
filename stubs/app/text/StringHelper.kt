package app.text

/** Stands for Kotlin's compiled string concatenation helpers. */
object StringHelper {
    @JvmStatic fun concat(first: String?, second: String?): String = first + second

    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
