package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Colours and the label style of the paywall's plan screen (app.animation3.PaywallComponents). */
val AccentPrimary: Color = Color(0xFFFF4D8D)

/** Background of the count-down's digit boxes and colour of its separators. */
val TimerAccent: Color = Color(0xFF1F1F24)

/** Plan cards and light text on dark backgrounds. */
val LightSurface: Color = Color(0xFFFFFFFF)

val SelectedBorder: Color = Color(0xFFFF4D8D)

val UnselectedBorder: Color = Color(0xFFE4E4EA)

/** The dimmed layer over the screen while a purchase is under way. */
val Scrim: Color = Color(0x99000000)

/** Footer of a plan card, under its price. */
val CardFooter: Color = Color(0xFFFFF0F5)

val LabelStyle: TextStyle = AppTextStyles.baseStyle.copy(fontWeight = FontWeight.Medium)
