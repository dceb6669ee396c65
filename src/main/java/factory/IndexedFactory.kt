package factory

import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Lazy values by [kind]: 9 is the edit-workout list's colour for a changed time (the theme colour). */
class IndexedFactory(private val kind: Int) : () -> Int {
    override fun invoke(): Int = ContextCompat.getColor(AppContextHolder.getContext(), R.color.theme)
}
