package receivers

import com.google.firebase.components.ComponentContainer

/** Makes a component from the others in a [ComponentContainer]. */
interface Receiver {
    fun create(container: ComponentContainer): Any
}
