// Stand-in for the fragment manager implementation of the app's fragmentation copy (obfuscated o0_2): R() answers
// whether its state was saved (isStateSaved); a transaction after that only warns.
package androidx.fragment.app

open class o0_2 : n0_2() {
    @JvmField
    var stateSaved: Boolean = false

    fun R(): Boolean = stateSaved
}
