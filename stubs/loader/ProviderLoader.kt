// Stand-in for Glide's DataUrlLoader as the app's copy of Glide shapes it: loads "data:" addresses through its
// decoder.
package loader

import java.io.InputStream

class ProviderLoader(private val decoder: RecentWeightLoader, val kind: Int) : DataLoader {
    fun handles(model: Any): Boolean = model.toString().startsWith("data:image")

    fun open(model: Any): InputStream = decoder.decode(model.toString())
}
