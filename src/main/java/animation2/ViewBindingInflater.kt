/*
 * Wraps ExplainTextBinding.inflate as a three-argument function reference. INFLATER is the shared
 * instance, built with arity 3 and ExplainTextBinding as owner.
 */
package animation2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ExplainTextBinding
import app.contracts.Callback3
import com.bumptech.glide.c_2
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Callback3 {
    override fun invoke(obj: Any?, obj1: Any?, obj2: Any?): Any? {
        // The arguments arrive untyped and are cast here: a LayoutInflater, a nullable parent
        // ViewGroup and a non-null attach flag.
        val f: Boolean = obj2 as Boolean
        return ExplainTextBinding.inflate(obj as LayoutInflater, obj1 as ViewGroup?, f)
    }

    companion object {
        @JvmField
        val INFLATER: ViewBindingInflater = ViewBindingInflater(
            3,
            ExplainTextBinding::class.java,
            c_2.o("", ""),
            c_2.o("", ""),
            0
        )
    }
}
