/*
 * Resolves a colour resource to its ARGB int through ContextCompat.
 */
package app.reminder.ui

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value. */
object ColorHelper {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
