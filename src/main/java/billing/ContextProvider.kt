/*
 * Supplies AppContextHolder's context each time it is invoked.
 */
package billing

import android.content.Context
import appcontext.AppContextHolder

object ContextProvider : Function0<Context> {
    override fun invoke(): Context = AppContextHolder.getContext()
}
