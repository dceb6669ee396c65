/*
 * Adapts a plain function into a LiveData Observer that passes each changed value to that
 * function.
 */
package app.ui4

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two observers are equal
     * exactly when their delegates compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
