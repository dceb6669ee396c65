package strings

/** The hidden-string decoder under the name some screens call: the same native decoder as `c_2.o`. */
object StringDecoder {
    @JvmStatic
    fun decode(encoded: String, key: String): String = com.bumptech.glide.c_2.o(encoded, key)
}
