package ii

import com.bumptech.glide.c_2

/** The guide and plan pages' name for the hidden-string table c_2 ("" at run time). */
object StringLookup {
    @JvmStatic
    fun resolve(encoded: String, key: String): String = c_2.o(encoded, key)
}
