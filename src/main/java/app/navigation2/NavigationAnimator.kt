/*
 * An abstract contract for building an activity launch intent from an input and for turning the
 * activity's result back into an output; createEnterOptions returns null unless a subclass
 * overrides it.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

abstract class NavigationAnimator {
    abstract fun createIntent(context: Context, input: Any?): Intent

    open fun createEnterOptions(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
