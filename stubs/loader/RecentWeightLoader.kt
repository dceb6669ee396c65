// Stand-in for the data decoder Glide's DataUrlLoader.StreamFactory holds (kind 6 in the app's copy), under the name
// the code imports: made by the factory and handed to the loader it builds.
package loader

class RecentWeightLoader(val kind: Int)
