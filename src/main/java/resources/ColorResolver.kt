package resources

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads a color resource (0: no color). */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = if (colorRes == 0) 0 else ContextCompat.getColor(context, colorRes)
}
