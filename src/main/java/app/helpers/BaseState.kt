package app.helpers

/** An event the settings tab sends its view model (app.prefs3.AppStateViewModel.onEvent). */
abstract class BaseState
