/*
 * UI state pairing an optional title with a message.
 */
package app.iap2

internal class TitledMessageEvent(val title: String?, val message: String) : UiState()
