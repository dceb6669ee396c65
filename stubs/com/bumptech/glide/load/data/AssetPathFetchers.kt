// The app's copy of Glide names its asset-path fetchers by one obfuscated class with a kind (k_2): here they are the
// served Glide's two AssetPathFetcher kinds.
package com.bumptech.glide.load.data

import android.content.res.AssetManager

/** Kind 1 reads a file descriptor, any other kind a stream of the asset at [path]. */
fun k_2(assetManager: AssetManager, path: String, kind: Int): e_2 = when (kind) {
    1 -> FileDescriptorAssetPathFetcher(assetManager, path)
    else -> StreamAssetPathFetcher(assetManager, path)
}
