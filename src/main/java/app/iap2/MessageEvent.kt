/*
 * UI state carrying a single message string.
 */
package app.iap2

internal class MessageEvent(val message: String) : UiState()
