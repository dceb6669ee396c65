package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads a colour resource for the context's theme. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
