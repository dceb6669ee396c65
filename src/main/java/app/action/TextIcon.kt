package app.action

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Puts [text] in [view] followed by a small icon ([iconRes], [sizePx] square): the exercise name with its "?" info
 * icon on the player's pages (the e0 role of the d_2 grab-bag).
 */
object TextIcon {
    @JvmStatic
    fun e0(context: Context, view: TextView, text: CharSequence, iconRes: Int, sizePx: Int) {
        val drawable = ContextCompat.getDrawable(context, iconRes)
        if (drawable == null) {
            view.text = text
            return
        }
        drawable.setBounds(0, 0, sizePx, sizePx)
        val builder = SpannableStringBuilder(text).append("  ")
        builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }
}
