package locale

// A language code as sent in analytics events: lower case, '_' between language and region ("zh-TW" -> "zh_tw").
object LanguageNames {
    @JvmStatic
    fun toEventValue(code: String): String = code.replace('-', '_').lowercase()
}
