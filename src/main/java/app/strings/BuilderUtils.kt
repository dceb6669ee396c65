package app.strings

/** toString() helpers of the app's state classes. */
object BuilderUtils {
    /** Appends [value], then the next field's label ([encoded]/[key] name it; both "" once strings are hidden). */
    @JvmStatic
    fun appendFlag(builder: StringBuilder, value: Boolean, encoded: String, key: String) {
        builder.append(value).append(com.bumptech.glide.c_2.o(encoded, key))
    }
}
