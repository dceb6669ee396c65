/*
 * Applies one of three fixed constraint setups to the AnimationBuilder passed in, with the branch
 * picked by mode and one shared instance per mode kept in the companion object. Mode 0 links start
 * and end to the parent through AnimationBuilder.linkTo and sets a FILL dimension. Mode 1 passes
 * only the end pair to j_2.O. Any other mode handles top, start and end against the parent and
 * then sets FILL.
 */
package animation2

import actions.ActionWrapper
import app.zallavio.support.AnimationBuilder
import androidx.compose.ui.geometry.Offset
import app.support.SizeModes
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

class LayoutScopeAction(@JvmField val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        var startOffset: Offset
        val bindingWrapper: AnimationBuilder = obj as AnimationBuilder
        when (this.mode) {
            0 -> {
                startOffset = bindingWrapper.parent.start
                AnimationBuilder.linkTo(bindingWrapper, startOffset, bindingWrapper.parent.end, 0f, 124)
                bindingWrapper.setDimension(ActionWrapper(SizeModes.FILL))
                return Unit
            }

            1 -> {
                j_2.O(bindingWrapper.end, bindingWrapper.parent.end, 0f, 6)
                return Unit
            }

            else -> {
                h_2.d0(bindingWrapper.top, bindingWrapper.parent.top, 0f, 6)
                startOffset = bindingWrapper.parent.start
                j_2.O(bindingWrapper.start, startOffset, 0f, 6)
                j_2.O(bindingWrapper.end, bindingWrapper.parent.end, 0f, 6)
                bindingWrapper.setDimension(ActionWrapper(SizeModes.FILL))
                return Unit
            }
        }
    }

    companion object {
        /**
         * Mode 2 has no case of its own, so ALIGN_BOTH runs the else branch.
         */
        @JvmField
        val ALIGN_BOTH: LayoutScopeAction = LayoutScopeAction(2)

        @JvmField
        val ALIGN_HORIZONTAL: LayoutScopeAction = LayoutScopeAction(0)

        @JvmField
        val ALIGN_VERTICAL: LayoutScopeAction = LayoutScopeAction(1)
    }
}
