// Stand-in for androidx.core's ViewCompat private weak map of views (sViewPropertyAnimatorMap; not reachable in the
// served androidx.core), under the name the code imports.
package viewcompat

import android.view.View
import java.util.WeakHashMap

object ViewSupport {
    @JvmField
    val weakMap = WeakHashMap<View, Any>()
}
