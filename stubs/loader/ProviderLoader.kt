// Stand-in for Glide's DataUrlLoader as the app's copy of Glide shapes it: the loader of "data:" addresses, built
// around its decoder.
package loader

class ProviderLoader(val decoder: RecentWeightLoader, val kind: Int) : DataLoader
