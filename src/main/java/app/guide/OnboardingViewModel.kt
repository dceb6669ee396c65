package app.guide

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.TypedViewModel
import app.guidev3.GuidePageEvent
import app.guidev3.GuidePages
import app.model.Action
import app.model.SingletonStateE
import app.model.SingletonStateF
import app.model.SingletonStateK
import app.model.UserProfile
import keys.KeyHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The Compose guide's view model: the answers in a [UserProfile] (its `gender` is the index of the page shown,
 * its `stageList` the pages in groups), the page events, and the guide's actions for the screen
 * ([SingletonStateE] closes it, [SingletonStateF] finishes the guide). Each page's answer is kept in the app's
 * stores by its answer step when the page is confirmed ([KeyHandler.listenerFor], [StepAction]).
 */
class OnboardingViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    TypedViewModel<UserProfile, Any>(application, savedStateHandle) {

    private val actionFlow = MutableSharedFlow<Action>(extraBufferCapacity = 4)
    val actions: SharedFlow<Action> = actionFlow.asSharedFlow()

    override fun createInitialState(): UserProfile = UserProfile(stageList = GuidePages.stages(), birthYear = GuidePages.birthYears(), badHabits = GuidePages.badHabits())

    /** The application, as the answer steps (StepAction) read it. */
    fun getApp(): Application = getApplication()

    /** Applies one of the answer steps' updates ([StepAction] expand/collapse) to the state. */
    @JvmName("updateStateWith")
    fun updateState(update: (UserProfile) -> Any?): UserProfile = super.updateState { state: UserProfile -> update(state) as UserProfile }

    /** Sends the guide's actions to the screen (close, finish). */
    fun sendEffects(vararg actions: Action) {
        viewModelScope.launch { actions.forEach { actionFlow.emit(it) } }
    }

    override fun onEvent(event: Any) {
        val state = uiStateFlow.value
        when (event) {
            is GuidePageEvent.Answer -> updateState { s: UserProfile -> GuidePages.answer(event.pageId, event.value, s) }
            is GuidePageEvent.Next -> {
                KeyHandler.listenerFor(event.pageId)?.setPanelState(this, false)
                val last = GuidePages.pages(state).lastIndex
                if (state.gender >= last) sendEffects(SingletonStateF.INSTANCE)
                else updateState { s: UserProfile -> s.copy(gender = s.gender + 1) }
            }
            SingletonStateK.INSTANCE -> {
                if (state.gender > 0) updateState { s: UserProfile -> s.copy(gender = s.gender - 1) }
                else sendEffects(SingletonStateE.INSTANCE)
            }
        }
    }
}
