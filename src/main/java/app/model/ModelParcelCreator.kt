package app.model

import android.os.Parcel
import android.os.Parcelable
import app.session2.SessionInfo

/**
 * Parcel creator of app.session2.SessionInfo (kind 9 of the creator grab-bag android.support.v4.media.a_2, which is
 * out of the build; the guide's other models use app.feedback.state.ParcelCreator): read back in the order its
 * writeToParcel wrote it.
 */
class ModelParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        1009 -> SessionInfo(
            source.readLong(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readString() ?: "",
            source.readInt() != 0,
            source.readInt() != 0
        )
        else -> throw IllegalArgumentException("no model of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<SessionInfo>(size) as Array<T?>
}
