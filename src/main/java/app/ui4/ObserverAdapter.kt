package app.ui4

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [action]. */
class ObserverAdapter(private val action: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        action(value)
    }
}
