package app.download

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (res/font) as a Typeface; null when the font can't be read. */
object FontLoader {

    @JvmStatic
    fun getFont(context: Context, fontResId: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontResId)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun load(context: Context, fontResId: Int): Typeface? = getFont(context, fontResId)

    @JvmStatic
    fun loadFont(context: Context, fontResId: Int): Typeface? = getFont(context, fontResId)
}
