package text

import android.text.Html

/** Text shown on the player's pages; with [html] its markup (colour, bold) is applied. */
object TextFormatter {
    @JvmStatic
    fun format(text: String, html: Boolean): CharSequence =
        if (html) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text
}
