// Stand-in for Glide's active-resource weak reference (com.bumptech.glide.load.engine.ActiveResources's, package
// private): a weak reference to a resource in use, with the key it is kept under.
package yd

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ReferenceEntry(@JvmField val key: Any, referent: Any, queue: ReferenceQueue<in Any>) :
    WeakReference<Any>(referent, queue)
