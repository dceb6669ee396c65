/*
 * Immutable snapshot of the feedback form: the available tag labels, the checked tags, the free
 * text, the attached pictures and the anonymous flag. It is written to a Parcel field by field and
 * rebuilt through the CREATOR that ParcelCreator supplies. Because a Parcel is read back in the
 * order it was written, the order in writeToParcel must match what that creator reads.
 */
package app.feedback.state

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.player.SwitchFunction
import app.feedback.state.ParcelCreator
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.io.Serializable

data class FeedbackState(
    val tagResources: List<String>,
    val checkedTagList: List<Int>,
    val feedbackContent: String,
    val selectedPictures: List<Serializable>,
    val anonymous: Boolean
) : ParcelableValue {
    /**
     * With no checked tags this returns a fixed string. Otherwise each checked value goes through
     * SwitchFunction(24), which must return a String because the result is cast, and the results
     * are joined with a separator.
     */
    fun joinCheckedTags(): String = if (this.checkedTagList.isEmpty()) c_2.o("", "") else this.checkedTagList.joinToString(c_2.o("", ""), transform = { SwitchFunction(24)(it) as String })

    override fun describeContents(): Int {
        // Returns 0 because nothing written below is a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(this@FeedbackState.tagResources)

            for (item in a_2.p(this@FeedbackState.checkedTagList, this)) {
                writeInt((item as Number).toInt())
            }

            writeString(this@FeedbackState.feedbackContent)

            for (item in a_2.p(this@FeedbackState.selectedPictures, this)) {
                writeSerializable(item as Serializable)
            }

            // The Boolean is stored as an int, 1 for true and 0 for false.
            writeInt(if (this@FeedbackState.anonymous) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackState> = ParcelCreator(0)
    }
}
