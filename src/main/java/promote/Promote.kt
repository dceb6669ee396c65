package promote

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import app.iap2.IapManager
import app.skus.SkuLists
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.NewUserPromoteActivity

/** The new-user offer: its product (the yearly plan), the price billing lists ("" until then) and whether the user bought. */
data class PromoteState(val productId: String = SkuLists.YEARLY, val price: String = "", val isVip: Boolean = false)

/** NewUserPromoteActivity's view model: prices, the purchase through the gate and restore. */
class PromoteViewModel(application: Application) : AndroidViewModel(application) {
    private val state = MutableStateFlow(PromoteState(isVip = IapManager.hasAnyPurchase()))
    val uiState: StateFlow<PromoteState> = state.asStateFlow()

    /** Asks billing for the products' details, then shows the offer's price. */
    suspend fun loadPrice(activity: Activity) {
        IapManager.loadLocaleInfo(activity)
        state.update { it.copy(price = IapManager.localizedPrice(it.productId)) }
    }

    /** Buys the offer through the gate; premium only when billing reports the purchase. */
    suspend fun purchase(activity: Activity, source: String) {
        if (state.value.isVip) return
        IapManager.launchPurchase(activity, state.value.productId, null, source, true, {}, {}, {})
        state.update { it.copy(isVip = IapManager.hasAnyPurchase()) }
    }

    /** Asks billing for earlier purchases; returns whether one was found. */
    suspend fun restore(activity: Activity): Boolean {
        IapManager.checkPurchases(activity)
        val paid = IapManager.hasAnyPurchase()
        state.update { it.copy(isVip = paid) }
        return paid
    }
}

/** The offer screen's analytics labels. */
object PromoteEvents {
    @JvmStatic
    fun buildLabel(title: String, suffix: String): String = if (suffix.isEmpty()) title else "${title}_$suffix"
}

/** The screen's launch values read from its intent: kind 0 the placement (source) text, kind 1 the entry type. */
class PromoteExtra<T>(private val activity: Activity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> activity.intent.getStringExtra(PromoteLauncher.EXTRA_PLACEMENT).orEmpty()
        else -> activity.intent.getIntExtra(PromoteLauncher.EXTRA_TYPE, 0)
    } as T
}

/** Opens NewUserPromoteActivity with its entry type and placement. */
class PromoteLauncher(@Suppress("unused") private val kind: Int, @Suppress("unused") private val flags: Int) {
    fun start(activity: Activity, type: Int, placement: String) {
        activity.startActivity(
            Intent(activity, NewUserPromoteActivity::class.java)
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_PLACEMENT, placement),
        )
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_PLACEMENT = "placement"
    }
}
