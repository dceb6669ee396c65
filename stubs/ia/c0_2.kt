// Stands in for an obfuscated library holder (its library is not identified; not in this build): a view (c) that a
// runnable hides under the holder's lock (b).
package ia

import android.view.View

class c0_2(var c: View?) {
    val b = Any()
}
