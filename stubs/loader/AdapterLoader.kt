// Stand-in for Glide's UriLoader as the app's copy of Glide shapes it: loads a local content address through the
// fetcher its factory makes.
package loader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

class AdapterLoader(private val factory: FetcherFactory) : DataLoader {
    fun fetcherFor(uri: Uri): DataFetcher<*> = factory.createDataFetcher(uri)
}
