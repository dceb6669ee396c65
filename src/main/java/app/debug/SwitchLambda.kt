/*
 * Draws one of six fixed pieces of Compose content, picked by lambdaType. The shared companion
 * instances let callers reuse one object per type. Type 0 builds an arrow-back vector on first use
 * and stores it in BackArrow.cachedIcon for later compositions. Type 1 gathers the three
 * ExerciseCatalog lists into a full-size Box. The remaining types show a text, an icon,
 * BackArrow.BackButton or AppUiHelper.ScreenContainer.
 */
package app.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.workout.AppUiHelper
import app.ui.navigation.BackArrow
import app.instruction.ui.ExerciseCatalog

/**
 * Composable content lambdas, selected by [lambdaType].
 */
class SwitchLambda(@JvmField val lambdaType: Int) : (Composer, Int) -> Unit {

    /**
     * The constants are the only values the companion instances use; any other lambdaType also
     * falls through to the ScreenContainer branch.
     */
    companion object {
        const val TYPE_ICON = 0
        const val TYPE_STEPPER = 1
        const val TYPE_BUTTON_ROW = 2
        const val TYPE_DIALOG_TEXT = 3
        const val TYPE_ICON_BUTTON = 4
        const val TYPE_CONTENT_SCREEN = 5

        @JvmField val arrowBackIcon: SwitchLambda = SwitchLambda(TYPE_ICON)
        @JvmField val stepperScreen: SwitchLambda = SwitchLambda(TYPE_STEPPER)
        @JvmField val buttonRowScreen: SwitchLambda = SwitchLambda(TYPE_BUTTON_ROW)
        @JvmField val dialogScreen: SwitchLambda = SwitchLambda(TYPE_DIALOG_TEXT)
        @JvmField val backButtonScreen: SwitchLambda = SwitchLambda(TYPE_ICON_BUTTON)
        @JvmField val emptyScreen: SwitchLambda = SwitchLambda(TYPE_CONTENT_SCREEN)
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two change bits equal 2 and the composer is skipping; changed =
        // 3 or 0 always recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            app.compose.callComposable(composer) { when (lambdaType) {
                // Arrow-back icon, built once and cached
                TYPE_ICON -> {
                    // The vector is built only while the shared field is null, so every
                    // SwitchLambda instance reuses the first one built.
                    val icon = BackArrow.cachedIcon ?: buildArrowBackIcon().also {
                        BackArrow.cachedIcon = it
                    }
                    Icon(imageVector = icon, contentDescription = null)
                }

                // Box listing all exercise catalog items
                TYPE_STEPPER -> {
                    Box(
                        modifier = androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                        )
                    ) {
                        // Items are added in young, middle-aged, elderly order, so each group
                        // keeps its position in the combined list.
                        val list = ArrayList<Any?>()
                        list.addAll(ExerciseCatalog.youngItems)
                        list.addAll(ExerciseCatalog.middleAgedItems)
                        list.addAll(ExerciseCatalog.elderlyItems)
                        android.support.v4.media.session.b_2.i(list, 0L)
                    }
                }

                TYPE_BUTTON_ROW -> {
                    Text(text = com.bumptech.glide.c_2.o("", ""))
                }

                TYPE_DIALOG_TEXT -> {
                    Icon(
                        imageVector = com.bumptech.glide.c_2.s(),
                        contentDescription = com.bumptech.glide.c_2.o("", "")
                    )
                }

                TYPE_ICON_BUTTON -> {
                    BackArrow.BackButton()
                }

                else -> {
                    // Reached for TYPE_CONTENT_SCREEN and for any value outside 0 to 4.
                    AppUiHelper.ScreenContainer()
                }
            } }
        }
    }

    /**
     * Draws on a 24 by 24 viewport filled black with the NonZero rule, so the closed outline
     * renders as one solid arrow.
     */
    private fun buildArrowBackIcon(): ImageVector {
        return ImageVector.Builder(
            name = "Filled.ArrowBack", defaultWidth = 24f.dp, defaultHeight = 24f.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                // Traced: start (20, 11), left to (7.83, 11), up to (13.42, 5.41), to (12, 4), tip
                // at (4, 12), down to (12, 20), to (13.41, 18.59), back to (7.83, 13), right to
                // (20, 13), then up 2 to the start.
                moveTo(20f, 11f); horizontalLineTo(7.83f); lineToRelative(5.59f, -5.59f); lineTo(12f, 4f)
                lineToRelative(-8f, 8f); lineToRelative(8f, 8f); lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f); horizontalLineTo(20f); verticalLineToRelative(-2f); close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black)
        ).build()
    }
}
