// Stand-ins for the Facebook SDK's on-device model parts that are private there (ModelManager's task handler, the
// model built from weights, the folder of model files): see com.facebook.appevents.ml.
package ml

import com.facebook.appevents.ml.MTensor
import java.io.File

/**
 * One model task: its name, version and the address of its rule file; once its rule file is fetched it holds the
 * model, the rule file, and runs its follow-up.
 */
class ModelEntry(@JvmField val name: String, @JvmField val version: Int, @JvmField val ruleUrl: String?) {
    @JvmField
    var model: TensorSet? = null

    @JvmField
    var ruleFile: File? = null

    @JvmField
    var onPostExecute: Runnable? = null
}

/** A model's weights by tensor name; [mapping] renames the file's tensor names to the model's. */
class TensorSet(@JvmField val weights: Map<String, MTensor>) {
    companion object {
        @JvmField
        val mapping: Map<String, String> = HashMap()
    }
}

object ModelPaths {
    @JvmStatic
    fun directory(): File? = com.facebook.appevents.ml.Utils.getMlDir()
}
