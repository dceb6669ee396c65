package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ruler.compose.AppColors

/** Text styles and colours of the Compose guide's pages (the activity-level page and its labels). */
val BodyStyle: TextStyle = AppTextStyles.body

val HeadlineStyle: TextStyle = AppTextStyles.headerStyle

/** Colour of the small labels under a slider. */
val LabelTextColor: Color = AppColors.secondaryText

val PrimaryTextColor: Color = AppColors.primaryText
