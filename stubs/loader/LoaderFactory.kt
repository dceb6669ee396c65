// Stand-in for Glide's ModelLoaderFactory as the app's copy of Glide shapes it (createDispatcher = build): makes the
// loader for one kind of model.
package loader

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Dismissible

interface LoaderFactory {
    fun createDispatcher(factory: Dismissible): DataLoader
}
