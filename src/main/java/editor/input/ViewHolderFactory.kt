/*
 * Turns a View into an IndexedRunnable through a shared function reference, INSTANCE, which names
 * the constructor by its JVM signature.
 */
package editor.input

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the [IndexedRunnable] constructor.
 */
class ViewHolderFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Any argument that is not a View fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        return IndexedRunnable(view)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewHolderFactory(
            1,
            IndexedRunnable::class.java,
            "<init>",
            "<init>(Landroid/view/View;)V",
            0
        )
    }
}
