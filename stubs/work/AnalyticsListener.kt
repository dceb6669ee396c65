// Stand-in for work-runtime's Operation as its OperationImpl implements it (the live state and the result future are
// kept by the implementing class): the state an operation starts in.
package work

import androidx.work.Operation

interface AnalyticsListener {
    companion object {
        @JvmField
        val INITIAL_STATE: Operation.State = Operation.IN_PROGRESS
    }
}
