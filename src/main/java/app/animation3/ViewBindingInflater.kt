/*
 * Adapts ExplainTextBinding.inflate to the three-argument Callback3. The inflater, a nullable
 * parent and the attach flag are cast from p0, p1 and p2 and forwarded unchanged, and the binding
 * is returned.
 */
package app.animation3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ExplainTextBinding
import app.contracts.Callback3
import com.bumptech.glide.c_2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [ExplainTextBinding.inflate], usable as a [Callback3]. */
class ViewBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Callback3 {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val inflater = p0 as LayoutInflater
        val parent = p1 as ViewGroup?
        val attached = p2 as Boolean
        return ExplainTextBinding.inflate(inflater, parent, attached)
    }

    /**
     * INSTANCE is the shared reference, built with arity 3 to match invoke.
     */
    companion object {
        @JvmField
        val INSTANCE = ViewBindingInflater(3, ExplainTextBinding::class.java, c_2.o("", ""), c_2.o("", ""), 0)
    }
}
