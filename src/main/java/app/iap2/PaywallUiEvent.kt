package app.iap2

/** Events the paywall's view model takes. */
typealias PaywallUiEvent = contract.ViewEvent
