package app.model2

/** The all-challenges list's first load. */
class ActionMediaLoader(val viewModel: ProgressViewModel) {
    suspend fun run() {
        LoadProgressCoroutine(viewModel).run()
    }
}
