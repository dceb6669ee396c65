package app.model

/**
 * Base of the app's small result and state values (IntStateA.., SingletonStateE.., LabelCount, ErrorResult): a
 * loader or view model hands one out and the screen tells them apart by type.
 */
abstract class BaseResult
