package app.iap3

/** A paywall event without data, handed on by the click of CallbackAction's last kind (before [EventD]). */
object EventB : UiEvent()
