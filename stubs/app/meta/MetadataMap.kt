package app.meta

import app.session.KeySet
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/** Stands for the crash reporter's custom-key map (not served): its keys (marked when changed) and queued persist. */
class MetadataMap(@JvmField val owner: Any, @JvmField val isInternal: Boolean) {
    @JvmField val keys = AtomicMarkableReference<Any?>(KeySet(), false)
    @JvmField val pendingTask = AtomicReference<Any?>(null)
}
