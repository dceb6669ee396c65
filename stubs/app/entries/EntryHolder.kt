package app.entries

import java.util.concurrent.atomic.AtomicReference

/** Stands for the crash reporter's user-id holder (not served). */
class EntryHolder {
    @JvmField val userId = AtomicReference<String?>(null)
}
