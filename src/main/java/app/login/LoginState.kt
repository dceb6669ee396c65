package app.login

/**
 * The host of the sign-in prompt (the two-choice sheet of the grab-bag app.ui4.ScreenLambda, kind 11): what its
 * "Sign in" and "Cancel" choices do there.
 */
interface LoginState {
    /** "Sign in" was chosen. */
    fun onSignIn()

    /** The prompt was closed without signing in. */
    fun onCancel()
}
