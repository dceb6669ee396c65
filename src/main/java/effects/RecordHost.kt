package effects

import records.Record

/** Keeps the back-stack records of the dialogs it shows; hears when one's leaving transition is over. */
interface RecordHost {
    fun onTransitionComplete(record: Record)
}
