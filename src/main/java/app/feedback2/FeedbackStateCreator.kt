package app.feedback2

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.FeedbackState
import java.io.Serializable

/** Reads a FeedbackState back in the order FeedbackState.writeToParcel writes it ([kind] is the caller's tag). */
class FeedbackStateCreator(val kind: Int) : Parcelable.Creator<FeedbackState> {
    override fun createFromParcel(source: Parcel): FeedbackState {
        val tags = source.createStringArrayList() ?: arrayListOf()
        val checked = List(source.readInt()) { source.readInt() }
        val text = source.readString() ?: ""
        @Suppress("DEPRECATION")
        val pictures = List(source.readInt()) { source.readSerializable() as Serializable }
        return FeedbackState(tags, checked, text, pictures, source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<FeedbackState?> = arrayOfNulls(size)
}
