/*
 * Holds the feedback form state and applies events to it. provideParcelable seeds the state with
 * six localized tag labels and an empty form. onEvent turns each event into a state transform and
 * passes it to updateState. For list edits, it copies the current list from uiStateFlow, changes
 * the copy and hands it to StateTransformer with a kind number. Text changes and anonymous changes
 * go through StateMapper instead.
 */
package app.feedback.state

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.context.AppContextHolder
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.log.Logger2
import app.workout.StateTransformer
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import com.facebook.appevents.m_2
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class FeedbackViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application, savedStateHandle) {
    override fun provideParcelable(): ParcelableValue {
        // The default state has no checked tags, empty text, no pictures and anonymous off.
        return this.getOrInitUiState(FeedbackState(
            listOf(
                AppContextHolder.context().getString(2131952286),
                AppContextHolder.context().getString(2131953465),
                AppContextHolder.context().getString(2131952739),
                AppContextHolder.context().getString(2131952844),
                AppContextHolder.context().getString(2131951846),
                AppContextHolder.context().getString(2131953269)
            ),
            emptyList(), "", emptyList(),
            false
        ))
    }

    fun onEvent(event: m_2) {
        when (event) {
            is IntBooleanPair -> {
                // Editing a copy leaves the current state's list untouched, because the whole new
                // list is handed to the transform.
                val arrayList = ArrayList<Int>()

                arrayList.addAll((this.uiStateFlow.value as FeedbackState).checkedTagList)

                if (event.enabled) {
                    arrayList.add(event.count)
                } else {
                    // For an ArrayList<Int>, Kotlin resolves remove with an Int to
                    // remove(element), not removeAt. So with [2, 5] checked, disabling 5 gives
                    // [2]. Enabling a value that is already checked adds a second copy.
                    arrayList.remove(event.count)
                }

                this.updateState(StateTransformer(arrayList as ArrayList<Any?>, 1) as (ParcelableValue) -> ParcelableValue)
            }

            is FeedbackTextEvent -> {
                this.updateState(StateMapper(event, 0) as (ParcelableValue) -> ParcelableValue)
            }

            is ImageAddedEvent -> {
                val arrayList = ArrayList<Serializable>()

                arrayList.addAll((this.uiStateFlow.value as FeedbackState).selectedPictures)

                val stringBuilder = StringBuilder()
                stringBuilder.append(c_2.o("", ""))
                a_2.x(stringBuilder, (this.uiStateFlow.value as FeedbackState).selectedPictures, "", "")

                Logger2.warn(stringBuilder.append(event.file).toString())

                arrayList.add(event.file)

                this.updateState(StateTransformer(arrayList as ArrayList<Any?>, 2) as (ParcelableValue) -> ParcelableValue)
            }

            is ImageRemovedEvent -> {
                val arrayList = ArrayList<Serializable>()

                arrayList.addAll((this.uiStateFlow.value as FeedbackState).selectedPictures)

                // Removes the first picture equal to event.file; if none matches, the new list has
                // the same contents as before.
                arrayList.remove(event.file)

                this.updateState(StateTransformer(arrayList as ArrayList<Any?>, 3) as (ParcelableValue) -> ParcelableValue)
            }

            is BooleanValue -> {
                // BooleanValue goes to StateMapper kind 1, which copies its value into the
                // anonymous field.
                this.updateState(StateMapper(event, 1) as (ParcelableValue) -> ParcelableValue)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
