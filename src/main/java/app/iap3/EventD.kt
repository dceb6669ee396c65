package app.iap3

/** A paywall event without data, handed on by the click of CallbackAction's last kind (after [EventB]). */
object EventD : UiEvent()
