package app.prefs

import app.locale.LanguageInfo

/** The language entry's input type: its code. */
fun LanguageInfo.hasInputType(): String = code
