// Stand-in for media3's method-reference lambdas to Bundle (decompiled into one class with a kind number); only the
// kind its callers build is here: 11, a Cue to its serializable Bundle (CueEncoder's Cue::toSerializableBundle).
package convert

import androidx.media3.common.text.Cue
import com.google.common.base.Function

class BundleConverter(private val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = when (kind) {
        11 -> (input as Cue).toSerializableBundle()
        else -> throw IllegalArgumentException("no converter of kind $kind")
    }
}
