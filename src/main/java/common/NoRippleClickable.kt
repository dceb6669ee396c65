package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed part of a click without ripple (app.helpers.AppUtils.clickableNoRipple): [kind] 1 makes the modifier
 * call [onClick] on a click, with its interaction source remembered in the composition and no indication.
 */
class NoRippleClickable(private val onClick: () -> Unit, private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(kind)
        var source = composer.rememberedValue()
        if (source === Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        composer.endReplaceGroup()
        return modifier.clickable(source as MutableInteractionSource, null, onClick = onClick)
    }
}
