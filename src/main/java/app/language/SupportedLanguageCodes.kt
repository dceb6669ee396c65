package app.language

import app.locale.Languages

/** Whether the app has a language with this code (e.g. "en", "zh_CN", "in_ID"). */
fun String.isSupportedLanguageCode(): Boolean = Languages.ALL_LANGUAGES.any { it.code == this }
