/*
 * Handles a finished purchase on the paywall activity once it is at least resumed. When isUpgrade
 * is set, it reads the view model's current purchase state and logs events chosen from the promo
 * code, the bought product and whether the yearly product has a trial offer. It then updates the
 * on-screen selection. In every case it stores a pending unlocked message and leaves the screen in
 * the way paywallStep selects.
 */
package app.iap2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

internal suspend fun CoroutineScope.iapResultCoroutine(activity: IAPActivityV2, isUpgrade: Boolean, productId: String, paywallStep: Int) {
                // Runs immediately when the activity is already resumed, otherwise waits for it.
                Lifecycle.State.RESUMED.let { targetState ->
                    activity.lifecycle.withStateAtLeast(targetState) {
                    if (isUpgrade) {
                        // Takes one snapshot of the view model state and copies its fields into
                        // locals, so every later branch works from the same values.
                        val purchaseState = activity.viewModel().state.value
                        val eventSource = purchaseState.purchaseSource
                        val promoCode = purchaseState.promoCode
                        val showTimer = purchaseState.showTimer
                        // The built event is logged twice, through logEventToAnalytics and through
                        // logEventOnce. It also serves as the package type when the promo code
                        // matches none of the branches below.
                        val event = PurchaseLogger.buildPurchaseEvent(productId, promoCode, eventSource, showTimer)
                        app.workout7.AppUtilities.logEventToAnalytics(activity, com.bumptech.glide.c_2.o("", ""), event)
                        app.workout7.AppUtilities.logEventOnce(activity, com.bumptech.glide.c_2.o("", ""), event)
                        val basePromo = promoCode == com.bumptech.glide.c_2.o("", "")
                        val monthlyProductId = purchaseState.monthProductId
                        val yearlyProductName = purchaseState.yearProductId
                        // Picks the package type first by promo code, then by product. For the
                        // base promo code, a monthly purchase takes the first branch. Any other
                        // product takes the trial or no-trial branch, and that choice looks at the
                        // yearly product's trial offer rather than at productId. For the third
                        // promo code, a yearly purchase is split by trial offer, and every other
                        // product gets one fixed value.
                        val packageType = if (basePromo) {
                            if (productId == monthlyProductId) {
                                com.bumptech.glide.c_2.o("", "")
                            } else if (IapManager.hasTrialOffer(yearlyProductName)) {
                                com.bumptech.glide.c_2.o("", "")
                            } else {
                                com.bumptech.glide.c_2.o("", "")
                            }
                        } else if (promoCode == com.bumptech.glide.c_2.o("", "")) {
                            com.bumptech.glide.c_2.o("", "")
                        } else if (promoCode == com.bumptech.glide.c_2.o("", "")) {
                            if (productId == yearlyProductName) {
                                if (IapManager.hasTrialOffer(yearlyProductName)) {
                                    com.bumptech.glide.c_2.o("", "")
                                } else {
                                    com.bumptech.glide.c_2.o("", "")
                                }
                            } else {
                                com.bumptech.glide.c_2.o("", "")
                            }
                        } else {
                            event
                        }
                        app.workout4.EventLogger.logGatedEvent(activity, packageType)
                        // This is true only when the bought product is the selected one and both
                        // the discount and the timer are shown. It picks the discounted-trial
                        // button name here and is also passed to updateSelection.
                        val isDiscountedTrial = (productId == purchaseState.selectedProductId && purchaseState.showDiscount) && showTimer
                        val baseName = IapManager.normalizeProductId(productId)
                        // Button-name logging happens only for these three promo codes. Any other
                        // promo code logs nothing here and goes straight to updateSelection.
                        if (promoCode == com.bumptech.glide.c_2.o("", "")) {
                            if (productId == monthlyProductId) {
                                val monthButtonName = com.bumptech.glide.c_2.o("", "")
                                val buttonString = com.bumptech.glide.c_2.o("", "") + baseName
                                app.workout4.EventLogger.logDualEvent(activity, monthButtonName, buttonString)
                                activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + baseName)
                            } else if (isDiscountedTrial) {
                                val yearTrialButtonName = com.bumptech.glide.c_2.o("", "")
                                val buttonString = com.bumptech.glide.c_2.o("", "") + baseName + ""
                                app.workout4.EventLogger.logDualEvent(activity, yearTrialButtonName, buttonString)
                                activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + baseName + "")
                            } else {
                                val yearButtonName = com.bumptech.glide.c_2.o("", "")
                                val buttonString = com.bumptech.glide.c_2.o("", "") + baseName
                                app.workout4.EventLogger.logDualEvent(activity, yearButtonName, buttonString)
                                activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + baseName)
                            }
                        } else if (promoCode == com.bumptech.glide.c_2.o("", "")) {
                            val sourceKey = com.bumptech.glide.c_2.o("", "")
                            // The button string depends on where the purchase was started
                            // (eventSource). It always ends with the normalized product id.
                            val buttonString = if (eventSource == sourceKey) {
                                com.bumptech.glide.c_2.o("", "") + baseName
                            } else if (eventSource == com.bumptech.glide.c_2.o("", "")) {
                                com.bumptech.glide.c_2.o("", "") + baseName
                            } else {
                                com.bumptech.glide.c_2.o("", "") + baseName
                            }
                            val eventValue = app.text.StringUtils.join("", "", buttonString, StringBuilder())
                            app.workout4.EventLogger.logDualEvent(activity, com.bumptech.glide.c_2.o("", ""), eventValue)
                            activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + buttonString)
                        } else if (promoCode == com.bumptech.glide.c_2.o("", "")) {
                            // A year trial needs both conditions: the bought product must be the
                            // yearly one and it must have a trial offer. A monthly purchase is
                            // never counted as a trial.
                            val hasYearTrial = if (productId == yearlyProductName) {
                                IapManager.hasTrialOffer(productId)
                            } else {
                                false
                            }
                            if (hasYearTrial) {
                                val buttonString = com.bumptech.glide.c_2.o("", "") + baseName + ""
                                app.workout4.EventLogger.logDualEvent(activity, com.bumptech.glide.c_2.o("", ""), buttonString)
                                activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + baseName + "")
                            } else {
                                val buttonString = com.bumptech.glide.c_2.o("", "") + baseName
                                app.workout4.EventLogger.logDualEvent(activity, com.bumptech.glide.c_2.o("", ""), buttonString)
                                activity.setSelectedText(com.bumptech.glide.c_2.o("", "") + baseName)
                            }
                        }
                        // Runs on every upgrade path, including promo codes that none of the
                        // branches above matched.
                        activity.updateSelection(productId, isDiscountedTrial)
                    }
                    // This runs whether or not isUpgrade is set. The message is kept in
                    // AppStateHolder, so it outlives this activity after it finishes.
                    val message = activity.getString(R.string.free_pro_unlocked)
                    app.state.AppStateHolder.pendingMessage = app.state.PendingMessage("*", message)
                    // With paywallStep 1 the activity only calls goBack. With 2 it sets result -1,
                    // makes the j_2 call with false and then finishes. Any other value, for
                    // example 0 or 3, makes the one-argument j_2 call and then finishes.
                    if (paywallStep == 1) {
                        activity.goBack()
                    } else {
                        if (paywallStep == 2) {
                            activity.setResult(-1)
                            com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""), false)
                        } else {
                            com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""))
                        }
                        activity.finish()
                    }
                }
                }
            }
