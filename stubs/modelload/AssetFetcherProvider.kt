// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory as the app's copy of Glide shapes it (not generic): makes
// the fetcher of one asset path.
package modelload

import android.content.res.AssetManager
import com.bumptech.glide.load.data.e_2

interface AssetFetcherProvider {
    fun buildFetcher(assetManager: AssetManager, path: String): e_2
}
