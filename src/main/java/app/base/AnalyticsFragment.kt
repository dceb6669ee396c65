/*
 * Builds one AnalyticsListener per fragment on first access and passes that same instance to
 * j_2.J().b in onCreate and to j_2.J().c in onDestroy.
 */
package app.base

import android.os.Bundle
import app.log2.AnalyticsListener
import app.log2.Logger2
import com.facebook.appevents.j_2

/**
 * Fragment-level analytics base. Owns the lazy [AnalyticsListener].
 */
abstract class AnalyticsFragment : BaseFragment(), Logger2 {

    /**
     * Lazy, so the listener is created when onCreate first reads it.
     */
    protected val analyticsListener: AnalyticsListener by lazy {
        AnalyticsListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j_2.J().b(analyticsListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        j_2.J().c(analyticsListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
