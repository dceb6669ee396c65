package app.session2

import android.os.Parcel
import android.os.Parcelable

data class SessionInfo(
    val createdAt: Long,
    val active: Boolean,
    val synced: Boolean,
    val pinned: Boolean,
    val token: String?,
    val label: String,
    val visible: Boolean,
    val locked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdAt)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (synced) 1 else 0)
        parcel.writeInt(if (pinned) 1 else 0)
        parcel.writeString(token)
        parcel.writeString(label)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (locked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; selector 9 builds instances of this class.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SessionInfo> =
            android.support.v4.media.a_2(9) as Parcelable.Creator<SessionInfo>
    }
}
