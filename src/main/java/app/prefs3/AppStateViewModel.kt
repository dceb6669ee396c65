/*
 * Builds the starting UiState2 for a receiver-state view model, then changes it as events arrive.
 * provideParcelable works out the trial flag, a days-left count and a feature switch from feature
 * flags, purchases, stored config and prompt policy. onEvent changes fields through updateState
 * and starts billing calls on viewModelScope. PreferenceStore.notifications is shared state: the
 * error event clears it, so later states from provideParcelable also report the feature as off.
 */
package app.prefs3

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.config2.FeatureFlags
import app.flow.ReceiverStateViewModel
import app.helpers.BaseState
import app.iap2.IapManager
import app.reminder2.AppConfigHelper
import app.settings2.PreferenceStore
import app.settings2.PromptPolicy
import app.storage.ConfigStore
import kotlinx.coroutines.launch as r
import com.bumptech.glide.c_2
import timeutil.DateUtils

class AppStateViewModel(
    app: Application,
    state: SavedStateHandle
) : ReceiverStateViewModel<UiState2>(app, state) {

    override fun provideParcelable(): UiState2 {
        val flagged = FeatureFlags.isEnabled() && !IapManager.hasAnyPurchase()

        val days = if (flagged) {

            val now = System.currentTimeMillis()

            val stored = ConfigStore.configString(c_2.o("", "") + c_2.n(), "")
            val fixedCutoff = (if (stored.isEmpty()) c_2.o("", "") else stored).toLong()

            // After the cutoff the count is 1. Before it, daysBetween is clamped, so a gap of 0
            // days still shows 1.
            if (now > fixedCutoff) 1 else {
                val d = DateUtils.daysBetween(now, fixedCutoff)
                if (d < 1) 1 else d
            }
        } else 0


        // True only when the day count is 1 through 65 and notifications are on. A count of 66 or
        // 0 gives false.
        val featureEnabled =
            PromptPolicy.getDayCount() < 66 && PromptPolicy.getDayCount() > 0 && PreferenceStore.notifications


        return UiState2(
            active = false,
            count = 0,
            flagged = false,
            locked = false,
            featureEnabled = featureEnabled,
            trial = flagged,
            daysLeft = days
        )
    }

    fun onEvent(e: BaseState) {
        when (e) {

            is ValueState -> {
                // The banner is visible by default, and only a stored value can hide it. Any text
                // other than "true", in any case, hides it.
                var visible = true
                if (context != null) {

                    val txt = ConfigStore.configString(AppConfigHelper.planBannerKey, "")
                    if (txt.isNotEmpty()) {
                        visible = try {
                            txt.toBoolean()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            visible
                        }
                    }
                }

                if (visible) {
                    updateState { copy(active = true) }

                    viewModelScope.r { billing.observeProducts { it } }
                }
            }

            is ResultState -> {
                viewModelScope.r { billing.readSubscriptionState(false) { it } }
            }

            is EmptyState -> updateState { copy(active = false) }

            is ErrorState -> {

                PreferenceStore.notifications = false

                updateState { copy(featureEnabled = false) }
            }

            else   /* ignored events */ -> return
        }
    }
}
