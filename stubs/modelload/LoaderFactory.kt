// Stand-in for Glide's ModelLoaderFactory as the app's copy of Glide shapes it (not generic): builds the loader of one
// kind of model from the registry's multi-model factory.
package modelload

import com.bumptech.glide.load.model.MultiModelLoaderFactory

interface LoaderFactory {
    fun build(factory: MultiModelLoaderFactory): DataLoader
}
