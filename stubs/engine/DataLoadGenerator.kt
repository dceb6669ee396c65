/*
 * Holds only fields; Glide's SourceGenerator also starts, caches and cancels the load.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader

/** Stands for Glide's SourceGenerator (package-private there): the load in flight and where its result goes. */
class DataLoadGenerator(@JvmField val helper: Helper, @JvmField val callback: Callback) {
    @JvmField var loadingData: ModelLoader.LoadData<*>? = null
    @JvmField var originalKey: Key? = null
    @JvmField var dataToCache: Any? = null

    class Helper(@JvmField val diskCacheStrategy: DiskCacheStrategy)

    interface Callback {
        fun reschedule()
        fun onFetchReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key?)
        fun onFetchFailed(attemptedKey: Key?, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)
    }
}
