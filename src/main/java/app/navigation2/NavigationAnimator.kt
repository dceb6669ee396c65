package app.navigation2

import android.content.Context
import android.content.Intent
import results.ResultHolder

abstract class NavigationAnimator {
    abstract fun createIntent(context: Context, input: Any?): Intent

    open fun createEnterOptions(context: Context, input: Any?): ResultHolder? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
