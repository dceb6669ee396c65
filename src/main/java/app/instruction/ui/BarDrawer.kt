/*
 * Sets up a layout scope that arrives as an AnimationBuilder, choosing the variant by caseIndex
 * and always returning Unit. Every variant passes the scope's start and end together with the
 * parent's start and end, and sets the width to ActionKind.fillToConstraints. Cases 0 and 1 pass
 * the scope's bottom with palette.top. Case 2 and any other index pass its top with palette.bottom
 * instead. Only cases 0 and 2 also set a height, built from SizeLambda with 106f and 0.5f
 * respectively.
 */
package app.instruction.ui

import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import app.ui6.SizeLambda
import app.wrappers.ActionWrapper

class BarDrawer(
    val palette: Anchors,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            // The cast throws ClassCastException if the argument is not an AnimationBuilder, and
            // the same holds in every branch below.
            val scope = value as AnimationBuilder
            com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
            com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
            com.facebook.appevents.h_2.d0(scope.bottom, this.palette.top, 0.0f, 6)
            scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            scope.setHeight(ActionWrapper(SizeLambda(106f, 3)))
            Unit
        }
        1 -> {
            val scope = value as AnimationBuilder
            com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
            com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
            com.facebook.appevents.h_2.d0(scope.bottom, this.palette.top, 0.0f, 6)
            scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            Unit
        }
        2 -> {
            val scope = value as AnimationBuilder
            com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
            com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
            com.facebook.appevents.h_2.d0(scope.top, this.palette.bottom, 0.0f, 6)
            scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            scope.setHeight(ActionWrapper(SizeLambda(0.5f, 3)))
            Unit
        }
        else -> {
            val scope = value as AnimationBuilder
            com.facebook.appevents.h_2.d0(scope.top, this.palette.bottom, 0.0f, 6)
            com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
            com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
            scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            Unit
        }
    }
}
