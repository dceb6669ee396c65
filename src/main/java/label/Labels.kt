package label

import java.util.Locale

/** [text] for a button label: upper-cased when [upperCase], else as given. */
fun formatLabel(text: String, upperCase: Boolean): String = if (upperCase) text.uppercase(Locale.getDefault()) else text
