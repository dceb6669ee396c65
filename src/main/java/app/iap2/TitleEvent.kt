package app.iap2

/** The paywall's event that opens its limited-time offer. */
internal class TitleEvent : UiState()
