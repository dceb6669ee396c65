package app.action

import app.billing.BillingManager
import app.listener.ListenerHolder
import app.speaker.CompletionListener
import app.speaker.MessageReceiver
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * The exercise page's speech callbacks: when the start announcement is done ([mode] 0 after the count-in, 9 for a
 * counted exercise) the player clock runs (the page's stopTimer starts it); [mode] 3 hears the start text and has
 * nothing more to do. [mode] 8 is the billing connection's answer for a purchases query (app.dispatch.SwitchLambda
 * kind 18): the owned one-time purchases and subscriptions go to the [target] ListenerHolder. [mode] 28 is the player
 * info page's video listener (app.ui4.ActionPageChangeListener): a video that can't play is let go.
 */
class ListenerWrapper(val target: Any, val mode: Int) : CompletionListener, MessageReceiver, (BillingClient?) -> Unit, player.PlayerListener {
    val fragment: BaseActionFragment get() = target as BaseActionFragment

    override fun onComplete() {
        if (fragment.isAdded) fragment.stopTimer()
    }

    override fun onReceiveText(text: String?) {}

    override fun releasePlayer() {
        val page = target as base.ActionBaseFragment
        page.videoPlayer?.release()
        page.videoPlayer = null
    }

    override fun invoke(client: BillingClient?) {
        val holder = target as ListenerHolder
        if (client == null) return holder.onConnectionError("queryPurchase error:billing not connected")
        client.queryPurchasesAsync(BillingClient.ProductType.INAPP) { inAppResult, inApps ->
            if (failed(holder, inAppResult)) return@queryPurchasesAsync
            client.queryPurchasesAsync(BillingClient.ProductType.SUBS) { subsResult, subs ->
                if (!failed(holder, subsResult)) holder.onPurchasesQueried(ArrayList<Purchase>(inApps + subs))
            }
        }
    }

    private fun failed(holder: ListenerHolder, result: BillingResult): Boolean {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) return false
        val message = "queryPurchase error:" + BillingManager.describeResponse(result.responseCode)
        BillingManager.log(null, message)
        holder.onQueryError(message)
        return true
    }
}
