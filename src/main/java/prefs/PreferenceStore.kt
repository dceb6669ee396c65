@file:JvmName("PreferenceStore")

package prefs

import androidx.compose.ui.text.font.Font

/** A font from the app's res/font (Compose's Font(resId), which Java can't call by its compiled name). */
fun loadFont(resId: Int): Font = Font(resId)
