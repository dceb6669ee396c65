package app.login

/** A choice of the sign-in prompt: kind 0 signs in, kind 1 closes it ([LoginState]). */
class LoginStateCallback(private val state: LoginState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) state.onSignIn() else state.onCancel()
    }
}
