/*
 * Carries a text message as a UI event, which the paywall view model folds into its state.
 */
package app.iap3

class IapMessageEvent(val message: String) : UiEvent()
