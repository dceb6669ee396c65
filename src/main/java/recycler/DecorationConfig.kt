package recycler

import app.reminder2.SpacingItemDecoration

/** Sets a list's spacing: [dp] between the rows (main axis), none across. */
class DecorationConfig(private val dp: Int) : (SpacingItemDecoration) -> Unit {
    override fun invoke(decoration: SpacingItemDecoration) {
        decoration.mainSpacing = (dp * decoration.context.resources.displayMetrics.density).toInt()
        decoration.crossSpacing = 0
    }
}
