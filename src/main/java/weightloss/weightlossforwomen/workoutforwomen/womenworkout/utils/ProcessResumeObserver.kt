/*
 * A lifecycle observer whose only action is in b. That method posts k_2(2) to MainThread.handler,
 * so it runs later on that handler's thread instead of inside the callback. Every other override
 * does nothing.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.appsflyer.internal.k_2
import thread.MainThread

class ProcessResumeObserver : DefaultLifecycleObserver {

    override fun c(owner: LifecycleOwner) {

    }

    override fun k(owner: LifecycleOwner) {

    }

    override fun b(owner: LifecycleOwner) {
        MainThread.handler.post(k_2(2))
    }

    override fun g(owner: LifecycleOwner) {

    }

    override fun e(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
