// Stand-in for the FragmentManager's permission bookkeeping as the app's copy of the fragment library names it
// (obfuscated n0_2): the served FragmentManager keeps mLaunchedFragments and mFragmentStore package-private and their
// types private. C: the permission requests waiting for a result (oldest first); c: the fragments by their who.
package androidx.fragment.app

import java.util.ArrayDeque

open class n0_2 {
    @JvmField
    val C = ArrayDeque<LaunchedInfo>()

    @JvmField
    val c = Store()

    /** One waiting request: the who of the fragment that asked ([a]) and its request code ([b]). */
    class LaunchedInfo(@JvmField val a: String, @JvmField val b: Int)

    class Store {
        private val byWho = HashMap<String, Fragment>()

        /** The fragment known by [who], or null. */
        fun m(who: String): Fragment? = byWho[who]
    }
}
