/*
 * Shows a progress dialog bound to an activity and dismisses it when the observed lifecycle owner
 * is destroyed. Callers must assign context, register this observer, and then call showLoading.
 * The dialog is created lazily, so context has to be set before showLoading or onDestroy first
 * touches it.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class LoadingHelper : DefaultLifecycleObserver {

    lateinit var context: FragmentActivity
    /**
     * Reading this before context is assigned throws UninitializedPropertyAccessException from
     * lateinit.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(context) }

    companion object {
        @JvmStatic
        fun showLoading(helper: LoadingHelper) {
            val message = helper.context.getString(R.string.loading)
            helper.progressDialog
                .apply { setMessage(message) }
                .show()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * If showLoading never ran, this read creates a dialog only to dismiss it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        progressDialog.dismiss()
    }
}
