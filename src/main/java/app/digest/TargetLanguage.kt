package app.digest

import android.content.Context
import rtl.RtlUtils

/** The app shows a right-to-left language (popups then open from the start side). */
fun Context.isTargetLanguage(): Boolean = RtlUtils.isTargetLanguage(this)
