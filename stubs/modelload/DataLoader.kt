// Stand-in for Glide's ModelLoader as the app's copy of Glide shapes it (the served ModelLoader is generic, and one
// factory of the copy builds loaders of different model types): what a loader factory builds.
package modelload

interface DataLoader
