/*
 * Applies one of five setups chosen by caseIndex and returns Unit each time. Cases 1, 3 and any
 * other index treat the argument as an AnimationBuilder. They pass start and end together with the
 * parent's and set the width to fillToConstraints. Case 1 adds the parent's top and a SizeLambda
 * height of 110f. Case 3 uses both the parent's top and bottom and also fills the height, while
 * the remaining case uses only the parent's bottom.
 */
package app.instruction.ui

import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import app.ui6.SizeLambda
import app.wrappers.ActionWrapper

class GraphDrawer(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // Cases 0 and 2 only convert the argument to Int; any argument that is not a Number
            // throws ClassCastException.
            0 -> (value as Number).toInt()
            1 -> {
                val scope = value as AnimationBuilder
                com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
                com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
                com.facebook.appevents.h_2.d0(scope.top, scope.parent.top, 0.0f, 6)
                scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
                scope.setHeight(ActionWrapper(SizeLambda(110f, 3)))
            }
            2 -> (value as Number).toInt()
            3 -> {
                val scope = value as AnimationBuilder
                com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
                com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
                com.facebook.appevents.h_2.d0(scope.top, scope.parent.top, 0.0f, 6)
                com.facebook.appevents.h_2.d0(scope.bottom, scope.parent.bottom, 0.0f, 6)
                scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
                scope.setHeight(ActionWrapper(ActionKind.fillToConstraints))
            }
            else -> {
                val scope = value as AnimationBuilder
                com.facebook.appevents.j_2.O(scope.start, scope.parent.start, 0.0f, 6)
                com.facebook.appevents.j_2.O(scope.end, scope.parent.end, 0.0f, 6)
                com.facebook.appevents.h_2.d0(scope.bottom, scope.parent.bottom, 0.0f, 6)
                scope.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            }
        }
        return Unit
    }

    /**
     * There is one shared instance per index from 0 to 4. The names count from one, so caseOne
     * holds index 0 and caseFive holds index 4.
     */
    companion object {
        @JvmField
        val caseOne = GraphDrawer(0)
        @JvmField
        val caseTwo = GraphDrawer(1)
        @JvmField
        val caseThree = GraphDrawer(2)
        @JvmField
        val caseFour = GraphDrawer(3)
        @JvmField
        val caseFive = GraphDrawer(4)
    }
}
