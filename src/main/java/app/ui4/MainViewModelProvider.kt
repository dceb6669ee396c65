/*
 * Function object for MainActivity, chosen by the invoke code. With 0 it recreates the activity
 * and returns Unit. With 1 and 2 it returns the default view-model factory and the view-model
 * store, and with any other code the default creation extras.
 */
package app.ui4

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class MainViewModelProvider(private val activity: MainActivity, private val invoke: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (invoke) {
            0 -> {
                this.activity.recreate()
                return Unit
            }

            1 -> {
                return this.activity.defaultViewModelProviderFactory
            }

            2 -> {
                return this.activity.viewModelStore
            }

            else -> {
                return this.activity.defaultViewModelCreationExtras
            }
        }
    }
}
