// Stand-in for Glide's ModelLoader as the app's copy of Glide shapes it (the served ModelLoader is generic and its
// factories need teardown(); the copy's factories return this plain type): what a loader factory builds.
package loader

interface DataLoader
