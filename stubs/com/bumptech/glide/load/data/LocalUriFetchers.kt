// The app's copy of Glide names its local-content fetchers by one obfuscated class with a kind (a_2) and their
// interface e_2: here they are the served Glide's DataFetcher and its three LocalUriFetcher kinds.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.net.Uri

typealias e_2 = DataFetcher<*>

/** Kind 0 reads a stream, 1 a file descriptor, 2 an asset file descriptor of [uri]. */
fun a_2(resolver: ContentResolver, uri: Uri, kind: Int): e_2 = when (kind) {
    1 -> FileDescriptorLocalUriFetcher(resolver, uri)
    2 -> AssetFileDescriptorLocalUriFetcher(resolver, uri)
    else -> StreamLocalUriFetcher(resolver, uri)
}
