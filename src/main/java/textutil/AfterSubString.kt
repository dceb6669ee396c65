package textutil

/** The part of this text after the first [sub]; the whole text when [sub] does not occur. */
fun CharSequence.afterSubString(sub: String): String = toString().substringAfter(sub, toString())
