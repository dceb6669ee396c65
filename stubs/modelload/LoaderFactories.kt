// Stand-in for Glide's UnitModelLoader as the app's copy of Glide shapes it: the loader that hands its model on as
// the data, shared by the factories that need no other loader.
package modelload

object LoaderFactories {
    @JvmField
    val DEFAULT: DataLoader = object : DataLoader {}
}
