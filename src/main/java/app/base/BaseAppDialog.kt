package app.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The app's base dialog: an AppCompat dialog drawn with the theme its subclass passes. */
open class BaseAppDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)
