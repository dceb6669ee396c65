// Stand-in for Glide's AssetUriLoader and ResourceLoader as the app's copy of Glide joins them in one class: the loader
// of "file:///android_asset/" addresses (built on the assets and the factory of their fetchers) or of resource ids
// (built on the resources and the loader of the resource's address).
package modelload

import android.content.res.AssetManager
import android.content.res.Resources

class AssetOrResourceLoader : DataLoader {
    @JvmField
    val kind: Int

    @JvmField
    val assets: AssetManager?

    @JvmField
    val fetchers: AssetFetcherProvider?

    @JvmField
    val resources: Resources?

    @JvmField
    val uriLoader: DataLoader?

    constructor(kind: Int, assets: AssetManager, fetchers: AssetFetcherProvider) {
        this.kind = kind
        this.assets = assets
        this.fetchers = fetchers
        this.resources = null
        this.uriLoader = null
    }

    constructor(resources: Resources, uriLoader: DataLoader) {
        this.kind = 1
        this.assets = null
        this.fetchers = null
        this.resources = resources
        this.uriLoader = uriLoader
    }
}
