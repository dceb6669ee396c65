/*
 * Passes the captured style state to StyleSemantics.describe on whatever receiver it is invoked
 * with. The id given at construction picks a branch, but ids 0 to 27 and the else branch all make
 * the same call, so the result does not depend on id. Nothing is stored between calls beyond the
 * two constructor fields.
 */
package animation

import kotlin.jvm.internal.Lambda
import semantics.SemanticsReceiver
import style.StyleSemantics
import style.StyleState

/**
 * Semantics lambda that describes [state] on its receiver; every [id] does the same.
 */
class SwitchedSemanticsLambda(
    @JvmField val state: StyleState,
    @JvmField val id: Int,
) : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {

    /**
     * Every id reaches one describe call with the same receiver and state. This includes negative
     * ids and ids above 27, which take the else branch. The id can therefore differ between
     * instances without changing what is written to the receiver.
     */
    override fun invoke(receiver: SemanticsReceiver) {
        when (id) {
            0 -> StyleSemantics.describe(receiver, state)
            1 -> StyleSemantics.describe(receiver, state)
            2 -> StyleSemantics.describe(receiver, state)
            3 -> StyleSemantics.describe(receiver, state)
            4 -> StyleSemantics.describe(receiver, state)
            5 -> StyleSemantics.describe(receiver, state)
            6 -> StyleSemantics.describe(receiver, state)
            7 -> StyleSemantics.describe(receiver, state)
            8 -> StyleSemantics.describe(receiver, state)
            9 -> StyleSemantics.describe(receiver, state)
            10 -> StyleSemantics.describe(receiver, state)
            11 -> StyleSemantics.describe(receiver, state)
            12 -> StyleSemantics.describe(receiver, state)
            13 -> StyleSemantics.describe(receiver, state)
            14 -> StyleSemantics.describe(receiver, state)
            15 -> StyleSemantics.describe(receiver, state)
            16 -> StyleSemantics.describe(receiver, state)
            17 -> StyleSemantics.describe(receiver, state)
            18 -> StyleSemantics.describe(receiver, state)
            19 -> StyleSemantics.describe(receiver, state)
            20 -> StyleSemantics.describe(receiver, state)
            21 -> StyleSemantics.describe(receiver, state)
            22 -> StyleSemantics.describe(receiver, state)
            23 -> StyleSemantics.describe(receiver, state)
            24 -> StyleSemantics.describe(receiver, state)
            25 -> StyleSemantics.describe(receiver, state)
            26 -> StyleSemantics.describe(receiver, state)
            27 -> StyleSemantics.describe(receiver, state)
            else -> StyleSemantics.describe(receiver, state)
        }
    }
}
