package weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils

import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import jr.b_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class LoadingHelper : DefaultLifecycleObserver {

    lateinit var context: FragmentActivity
    val progressDialog: ProgressDialog by lazy(b_2(this, 13))

    companion object {
        @JvmStatic
        fun showLoading(helper: LoadingHelper) {
            val message = helper.context.getString(R.string.loading)
            helper.progressDialog
                .apply { setMessage(message) }
                .show()
        }
    }

    override fun c(owner: LifecycleOwner) {
    }

    override fun k(owner: LifecycleOwner) {
    }

    override fun b(owner: LifecycleOwner) {
    }

    override fun g(owner: LifecycleOwner) {
    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        progressDialog.dismiss()
    }
}
