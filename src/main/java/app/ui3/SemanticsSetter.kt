/*
 * Applies accessibility semantics for a range control. When mergeDescendants is false, the node is
 * marked Disabled. In every case a SetProgress action with no label is registered. It is backed by
 * a new FloatRangeFilter built from shape, radius and onChange on each invocation.
 */
package app.ui3

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter(
    @JvmField val mergeDescendants: Boolean,
    @JvmField val shape: ClosedFloatingPointRange<Float>,
    @JvmField val radius: Float,
    @JvmField val onChange: (Any?) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        if (!mergeDescendants) {
            scope.set(SemanticsProperties.Disabled, Unit)
        }
        val range = FloatRangeFilter(shape, radius, onChange)

        @Suppress("UNCHECKED_CAST")
        scope.set(SemanticsActions.SetProgress, AccessibilityAction(null, range as (Float) -> Boolean))
    }
}
