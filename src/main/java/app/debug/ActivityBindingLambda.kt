/*
 * Returns null when kind is 0, as it is for the shared INSTANCE. For any other kind it casts the
 * argument to androidx.activity.o_2 and takes the view from il.b_2.w. It then looks up three ids
 * in a fixed order with d8.c_2.p, where a null result counts as missing. A SettingsScaffoldApi is
 * built from the root LinearLayout and the ContainerView only when all three are found.
 */
package app.debug

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.cytevex.widget.setting.view.ContainerView
import databinding.SettingsScaffoldApi
import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActivityBindingLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return null
            }

            else -> {
                val activity = p1 as androidx.activity.o_2
                val rootView: View = il.b_2.w(activity)
                // Tracks the id of the first view that is missing from the layout
                var missingId = R.id.container_view
                val containerView = d8.c_2.p(R.id.container_view, rootView) as ContainerView?
                if (containerView != null) {
                    // Each nested lookup first sets missingId. For example, if the container is
                    // found but the scroll view is not, the exception carries the resource name of
                    // R.id.scrollView.
                    missingId = R.id.scrollView
                    if (d8.c_2.p(R.id.scrollView, rootView) as NestedScrollView? != null) {
                        missingId = R.id.tvMe
                        if (d8.c_2.p(R.id.tvMe, rootView) as AppCompatTextView? != null) {
                            // tvMe is only checked for presence and is not passed on. The root
                            // cast throws ClassCastException if the root is not a LinearLayout.
                            return SettingsScaffoldApi(rootView as LinearLayout, containerView)
                        }
                    }
                }
                val msg = rootView.resources.getResourceName(missingId)
                throw NullPointerException(com.bumptech.glide.c_2.o("", "").concat(msg))
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityBindingLambda(1, 0)
    }
}
