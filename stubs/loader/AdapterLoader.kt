// Stand-in for Glide's UriLoader as the app's copy of Glide shapes it: the loader of local content addresses, built
// around the factory of their fetchers.
package loader

class AdapterLoader(val factory: FetcherFactory) : DataLoader
