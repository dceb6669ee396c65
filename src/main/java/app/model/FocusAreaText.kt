package app.model

/** The name of a picked guide area (0-3; anything else is the full body), as the result screen lists them
 *  (role 12 of app.workout.data.ActionHandler). */
internal class FocusAreaText(private val viewModel: ResultViewModel, private val kind: Int) : (Int) -> CharSequence {
    override fun invoke(area: Int): CharSequence {
        val resId = when (area) {
            0 -> 2131951725
            1 -> 2131951650
            2 -> 2131951853
            3 -> 2131952546
            else -> 2131952349
        }
        return viewModel.application2.getString(resId)
    }
}
