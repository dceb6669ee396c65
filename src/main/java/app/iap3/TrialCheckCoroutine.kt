/*
 * Waits a configured delay, then sends BoolFlagA(true) to the view model, unless by then its state
 * is purchased, pending or restorable, or has finalDiscountState.flagTwo set.
 */
package app.iap3

import app.reminder2.AppConfigHelper
import app.ui7.CommonUtils
import kotlinx.coroutines.delay

suspend fun trialCheck(vm: IapViewModel) {
    // 读取延迟秒数并换算为毫秒（若无或无法解析则 15000）
    val delayMs = CommonUtils.getString(AppConfigHelper.DELAY_KEY, "").let { v ->
        if (v.isEmpty()) {
            15000L
        } else {
            try {
                // The setting is in seconds, so "20" becomes 20000 ms; unparsable text falls back
                // to 15000.
                Integer.parseInt(v) * 1000L
            } catch (e: Exception) {
                e.printStackTrace()
                15000L
            }
        }
    }

    // 首次延迟
    delay(delayMs)

    // 达成即停止
    if (vm.uiStateFlow.value.isPurchased) return
    if (vm.uiStateFlow.value.isPending) return
    if (vm.uiStateFlow.value.isRestorable) return
    if (vm.uiStateFlow.value.finalDiscountState.flagTwo) return

    vm.onEvent(BoolFlagA(true))
}
