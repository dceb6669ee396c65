package app.text

import app.coroutines.toTitleCase as titleCased

/** [text] with its first letter (or, unless [isAllText], every word's first letter) in upper case, the rest lower. */
fun toTitleCase(text: String?, isAllText: Boolean): String = text.titleCased(isAllText)
