package config

import android.content.Context

/** Screen facts the player's animations are sized by. */
object ConfigFlags {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
