/*
 * This is a zero-argument lambda whose result depends on caseIndex: 0 turns ads off in
 * ConsentStore.
 */
package app.ui4

import app.settings2.ConsentStore
import kotlin.jvm.internal.Lambda

class ResultLambda(arity: Int, val caseIndex: Int) : Lambda<Any>(arity),
    () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val setAdsFlag = ConsentStore
                setAdsFlag.setAdsEnabled(false)
                return Unit
            }
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
        }
        // Indices outside 0..7 reach this line, so callers get true instead of Unit.
        return true
    }
}
