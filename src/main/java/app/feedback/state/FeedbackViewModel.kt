package app.feedback.state

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.context.AppContextHolder
import app.errors.ExceptionHolder
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.log.Logger2
import app.state.MutableStateHolder
import app.workout.StateTransformer
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import com.facebook.appevents.m_2
import java.io.Serializable

class FeedbackViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(application, savedStateHandle) {
    override fun provideParcelable(): ParcelableValue {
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
                val arrayList = ArrayList<Int>()

                arrayList.addAll(((this.uiStateFlow.source as MutableStateHolder).value as FeedbackState).checkedTagList)

                if (event.enabled) {
                    arrayList.add(event.count)
                } else {
                    arrayList.remove(event.count)
                }

                this.updateState(StateTransformer(arrayList, 1))
            }

            is FeedbackTextEvent -> {
                this.updateState(StateMapper(event, 0))
            }

            is ImageAddedEvent -> {
                val arrayList = ArrayList<Serializable>()

                arrayList.addAll(((this.uiStateFlow.source as MutableStateHolder).value as FeedbackState).selectedPictures)

                val stringBuilder = StringBuilder()
                stringBuilder.append(c_2.o("", ""))
                a_2.x(stringBuilder, ((this.uiStateFlow.source as MutableStateHolder).value as FeedbackState).selectedPictures, "", "")

                Logger2.warn(stringBuilder.append(event.file).toString())

                arrayList.add(event.file)

                this.updateState(StateTransformer(arrayList, 2))
            }

            is ImageRemovedEvent -> {
                val arrayList = ArrayList<Serializable>()

                arrayList.addAll(((this.uiStateFlow.source as MutableStateHolder).value as FeedbackState).selectedPictures)

                arrayList.remove(event.file)

                this.updateState(StateTransformer(arrayList, 3))
            }

            is BooleanValue -> {
                this.updateState(StateMapper(event, 1))
            }

            else -> throw ExceptionHolder(0)
        }
    }
}
