package guide3

import androidx.lifecycle.SavedStateHandle
import app.guide.OnboardingViewModel
import app.guide.StepAction
import app.guidev3.GuidePages
import app.model.UserProfile
import app.settings2.Settings2
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The activity-level answer: a page index outside the options is held to the last option, so the stored level still
 * names an option when the next guide's state is built from it (UserProfile indexes its options with it).
 */
@RunWith(RobolectricTestRunner::class)
class GuidePagesTest {
    @Test
    fun outOfRangeLevelIsHeldToTheOptionsAndReadBack() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val answered = GuidePages.answer(GuidePages.ACTIVITY_LEVEL, 9, UserProfile())
        assertEquals(3, answered.activityLevel.id)
        StepAction.activityLevel.setPanelState(viewModelWith(answered), false)
        assertEquals(3, UserProfile().activityLevel.id)
        assertEquals(0, GuidePages.answer(GuidePages.ACTIVITY_LEVEL, -1, answered).activityLevel.id)
    }

    @Test
    fun ageKeepsTheYearTheWheelShowsAndIgnoresYearsOffTheWheel() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        Settings2.birthYear.set(0)
        val state = UserProfile(birthYear = GuidePages.birthYears())
        val shown = state.birthYear.dataList[state.birthYear.page].toInt()
        // not moved: the year it shows (23 years ago) is kept
        StepAction.reminderSetup.setPanelState(viewModelWith(state), false)
        assertEquals(shown, Settings2.birthYear.get())
        assertEquals(shown, GuidePages.birthYears().let { it.dataList[it.page].toInt() })
        // a year the wheel doesn't hold changes nothing
        assertEquals(state, GuidePages.answer(GuidePages.AGE, 1800, state))
        val picked = GuidePages.answer(GuidePages.AGE, shown - 5, state)
        StepAction.reminderSetup.setPanelState(viewModelWith(picked), false)
        assertEquals(shown - 5, Settings2.birthYear.get())
    }

    /** The guide's view model holding [state], as the answer steps read it. */
    private fun viewModelWith(state: UserProfile): OnboardingViewModel =
        OnboardingViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle()).also { vm ->
            vm.updateState { _: UserProfile -> state }
        }
}
