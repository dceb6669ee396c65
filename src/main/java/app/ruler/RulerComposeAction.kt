/*
 * Holds every argument of one ruler composition call so the ruler content can be composed again
 * with the same inputs. When invoked, it passes all held values and the given composer to
 * AppContextHolder.RulerContent, with each change mask sent through ComposeFlags.updateChanged.
 */
package app.ruler

import android.view.ViewGroup
import app.animation.TimeLabelFormatter
import runtime.ComposeFlags
import runtime.ComposerHandle
import style.RulerStyle
import ui.ViewModifier
import widgets.AppContextHolder

class RulerComposeAction(
    private val targetValue: Float,
    private val currentValue: Float,
    private val minValue: Float,
    private val style: RulerStyle,
    private val listener: ValueChangeListener,
    private val compositionState: ViewModifier,
    private val vertical: Boolean,
    private val lineWidth: Float,
    private val lineHeight: Float,
    private val lineSpace: Float,
    private val textMargin: Float,
    private val stepCount: Int,
    private val layoutParams: ViewGroup.LayoutParams,
    private val modifier: TimeLabelFormatter,
    private val content: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<ComposerHandle, Int, Unit> {
    // Runs the ruler content again with the captured arguments and change flags.
    override fun invoke(composer: ComposerHandle, force: Int) {
        // Only the first change mask gets bit 1 ORed in before conversion; changed1 is converted
        // as it is, defaults is passed unchanged, and the force argument is not used.
        AppContextHolder.RulerContent(
            targetValue,
            currentValue,
            minValue,
            style,
            listener,
            compositionState,
            vertical,
            lineWidth,
            lineHeight,
            lineSpace,
            textMargin,
            stepCount,
            layoutParams,
            modifier,
            content,
            composer,
            ComposeFlags.updateChanged(changed or 1),
            ComposeFlags.updateChanged(changed1),
            defaults,
        )
    }
}
