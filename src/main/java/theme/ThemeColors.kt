package theme

import app.ruler.compose.AppColors

/** The app's colours as compiled Compose code holds them (a Color's packed value, a Long). */
object ThemeColors {
    @JvmStatic val colorPrimary: Long = AppColors.primary.value.toLong()
    @JvmStatic val colorAccent: Long = AppColors.accent.value.toLong()
    @JvmStatic val colorCard: Long = AppColors.cardBackground.value.toLong()
    @JvmStatic val colorText: Long = AppColors.primaryText.value.toLong()
}
