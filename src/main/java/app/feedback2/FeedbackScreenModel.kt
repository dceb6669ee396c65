package app.feedback2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.feedback.state.FeedbackState
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The feedback screen's state (as app.feedback.state.FeedbackViewModel keeps it): the six reasons to pick from,
 * the picked ones, the text and the attached pictures; kept in the saved state across re-creation.
 */
class FeedbackScreenModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    private val state = MutableStateFlow(
        savedStateHandle.get<FeedbackState>(KEY) ?: FeedbackState(
            listOf(2131952286, 2131953465, 2131952739, 2131952844, 2131951846, 2131953269).map { application.getString(it) },
            emptyList(), "", emptyList(), false
        )
    )
    val feedbackState: StateFlow<FeedbackState> = state.asStateFlow()

    private fun update(next: FeedbackState) {
        state.value = next
        savedStateHandle[KEY] = next
    }

    /** Picks or unpicks the reason at [index]. */
    fun checkTag(index: Int, checked: Boolean) {
        val tags = state.value.checkedTagList.toMutableList()
        if (checked) tags.add(index) else tags.remove(index)
        update(state.value.copy(checkedTagList = tags))
    }

    fun setText(text: String) = update(state.value.copy(feedbackContent = text))

    fun addPicture(file: File) = update(state.value.copy(selectedPictures = state.value.selectedPictures + file))

    /** Takes the picture off the feedback and deletes its copy. */
    fun removePicture(file: File) {
        runCatching { file.delete() }
        update(state.value.copy(selectedPictures = state.value.selectedPictures - file))
    }

    private companion object {
        const val KEY = "feedback_state"
    }
}
