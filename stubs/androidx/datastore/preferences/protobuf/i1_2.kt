// Stand-in for the fragment library's warning of a transaction after onSaveInstanceState (obfuscated i1_2 of the
// app's fragmentation copy; no such class in the served datastore): a RuntimeException with the given message
// (kind: which warning of the grab-bag; only the message is read).
package androidx.datastore.preferences.protobuf

class i1_2(message: String?, @JvmField val kind: Int) : RuntimeException(message) {
    override val message: String
        get() = super.message.orEmpty()
}
