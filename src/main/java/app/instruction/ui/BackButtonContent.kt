/*
 * Draws a back button as a Compose lambda that the runtime calls with a Composer and an integer of
 * change flags. Two colors are read from colorProvider, then replaced by fixed AppColors values
 * when width is exactly 1 or 0. The second color goes into the box's modifier chain and the first
 * tints the back icon. A clickable box, the icon and the title are emitted in that order inside
 * one replaceable group, and the click handler is remembered across passes.
 */
package app.instruction.ui

import app.actions.InvokeAction
import app.zallavio.support.ColorProvider
import app.zallavio.support.ThemeColors
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui6.IconComposables
import app.ui6.TextComposables
import c1.ClipShapes
import c2.EmptyModifier
import com.bumptech.glide.c_2
import app.weight2.PainterResources
import kotlin.jvm.internal.Lambda
import app.digest.TextUnits
import androidx.compose.runtime.Composer
import q1.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import r2.Color2
import r2.ShapeDefaults
import s3.TextStyle
import v0.BoxLayoutUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class BackButtonContent(
    val colorProvider: ColorProvider,
    progress: Int,
    val width: Float,
    val onClick: () -> Unit,
    val title: String,
    val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The body is skipped only when p2 masked with 0xb equals exactly 2 and the composer is
        // skipping. For example, p2 = 2 gives 2 xor 2 = 0 and can skip, while p2 = 3 gives 3 xor 2
        // = 1 and always recomposes.
        val composer = p1 as Composer
        // Nothing changed since the last pass: skip this group.
        if ((((p2 as Number).toInt() and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            // This group stays open until the endGroup call after the title text, and the
            // click-handler group must nest inside it.
            composerImpl.startReplaceableGroup(-1979934325)
            val key = c_2.o("", "")
            // Both colors are observed through the composer on every pass that is not skipped, so
            // they can differ between passes.
            var topColor = (colorProvider.observe(key, composerImpl).value as ThemeColors)
                .colorOf(c_2.o("", ""))
            var textColor = (colorProvider.observe(c_2.o("", ""), composerImpl).value as ThemeColors)
                .colorOf(c_2.o("", ""))

            // Uses exact float equality, so a width such as 0.999f keeps the provider colors; only
            // exactly 1.0f or 0.0f switch to the fixed pair.
            if (width == 1.0f) {
                topColor = AppColors.CONTENT
                textColor = AppColors.SURFACE
            }

            if (width == 0.0f) {
                topColor = AppColors.SURFACE
                textColor = Color2.withAlpha(Color2.BLACK, 0.3f)
            }

            val baseModifier = EmptyModifier
            // textColor, not topColor, is passed here with ShapeDefaults.DEFAULT, and the layout
            // helper receives 34.
            val gradientBackground = androidx.compose.foundation.a_2.b(
                com.facebook.appevents.m_2.n(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.ui.layout.a_2.c(baseModifier, c_2.o("", "")),
                        34
                    ),
                    ClipShapes.DEFAULT
                ),
                textColor,
                ShapeDefaults.DEFAULT
            )

            // Remembers the click handler until onClick changes.
            composerImpl.startReplaceableGroup(1321622828)
            val onClick = this.onClick
            val changed = composerImpl.changed(onClick)
            // On the first pass the slot holds ComposerDefaults.EMPTY, so a new InvokeAction is
            // built and stored; later passes reuse the stored one.
            var clickHandler = composerImpl.rememberedValue()
            if (changed || clickHandler === ComposerDefaults.EMPTY) {
                clickHandler = InvokeAction(onClick, 3)
                composerImpl.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = clickHandler as () -> Unit
            composerImpl.endGroup(false)

            BoxLayoutUtils.box(
                androidx.compose.foundation.d_2.c(gradientBackground, false, null, handler, 7),
                composerImpl,
                0
            )

            // The same layout helper gets 16 here instead of 34, and the icon is tinted with
            // topColor.
            IconComposables.icon(
                PainterResources.painterResource(R.drawable.ic_icon_back_black, composerImpl, 0),
                null,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.ui.layout.a_2.c(baseModifier, c_2.o("", "")),
                    16
                ),
                topColor,
                composerImpl,
                432,
                0
            )

            val titleModifier = androidx.compose.ui.layout.a_2.c(baseModifier, c_2.o("", ""))
            val titleColor = AppColors.CONTENT
            // Copies asapBold with only the font size set to 20 sp.
            val titleStyle = TextStyle.copyWith(
                TextStyles.asapBold, 0L, TextUnits.sp(20), null, null, 0L, 0L, null, null, 0, 16777213
            )
            // The title always uses AppColors.CONTENT, so the width overrides do not affect it.
            TextComposables.text(
                title, titleModifier, titleColor, 0L, 0L, null, 0L, 2, false, 1, 0, null,
                titleStyle, composerImpl, 48, 3120, 55288
            )
            composerImpl.endGroup(false)
        }
        return Unit
    }
}
