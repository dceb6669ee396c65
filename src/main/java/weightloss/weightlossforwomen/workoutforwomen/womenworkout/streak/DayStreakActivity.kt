/*
 * Shows the day-streak screen as Compose content inside a BaseActivity, making the status bar
 * transparent in onBeforeCreate before onAfterCreate sets the content. A TipsViewModel is built
 * lazily through ViewModelLazy, with its store, factory and creation extras supplied by
 * StreakActivityLambda instances. Each resume is reported to AppStateHolder. A result of RESULT_OK
 * from a started activity launches a StreakLifecycleCollector coroutine in lifecycleScope.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import composable.ContentLambda
import app.flow.BaseActivity
import app.internal.state.TipsViewModel
import app.reminder.AppStartupAction
import app.state.AppStateHolder
import app.streak.compose.StreakActivityLambda
import app.streak.compose.StreakLifecycleCollector
import app.ui4.ScreenLambda
import ui.AppUtils
import app.ui7.CommonUtils
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 连续打卡
 */
class DayStreakActivity : BaseActivity() {
    val lazyState = lazy(AppStartupAction(13))
    /**
     * ViewModelLazy creates the view model on the first read of viewModel, not when the activity
     * is constructed. The three lambdas, which differ only in their integer, supply the
     * ViewModelStore, Factory and CreationExtras in that order.
     */
    val viewModel: TipsViewModel by ViewModelLazy(
        TipsViewModel::class,
        StreakActivityLambda(this, 2) as () -> ViewModelStore,
        StreakActivityLambda(this, 1) as () -> ViewModelProvider.Factory,
        StreakActivityLambda(this, 3) as () -> CreationExtras
    )
    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        CommonUtils.setComposeContent(
            this,
            ContentLambda(-1234949902, ScreenLambda(this, 9), true)
        )
    }

    override fun onResume() {
        super.onResume()
        AppStateHolder.onActivityResumed(this)
    }

    companion object {
        const val defaultCode: Int = 0
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so any other result code, including RESULT_CANCELED (0), gives
        // false and nothing is launched.
        val hasReward: Boolean = if (resultCode == -1) {
            true
        } else {
            false
        }
        if (hasReward) {
            // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(block = StreakLifecycleCollector(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
