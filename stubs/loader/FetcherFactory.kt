// Stand-in for Glide's UriLoader.LocalUriFetcherFactory as the app's copy of Glide names it (createDataFetcher =
// build): makes the fetcher that reads one local content address.
package loader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

interface FetcherFactory {
    fun createDataFetcher(uri: Uri): DataFetcher<*>
}
