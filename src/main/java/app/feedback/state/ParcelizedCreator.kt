package app.feedback.state

import android.os.Parcelable

/** The CREATOR the parcelize plugin generates for [P] (Kotlin source can't name it; ParcelCreator reads models with it). */
@Suppress("UNCHECKED_CAST")
inline fun <reified P : Parcelable> parcelizedCreator(): Parcelable.Creator<P> =
    P::class.java.getField("CREATOR").get(null) as Parcelable.Creator<P>
