package setup

/** Where the voice check of the no-voice guide stands. */
enum class SetupStep {
    CHECKING,
    CHECK_COMPLETE,
}
