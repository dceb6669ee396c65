package consent

/** Switches of the splash screen's start-up step: [loggingDisabled] keeps its analytics events from being sent. */
object SplashFlags {
    @JvmField
    var loggingDisabled = false
}
