package app.flow

/** A one-off effect a view model sends to its screen ([BaseViewModel.sendEffects]): navigation, a toast, a dialog. */
interface UiEffect
