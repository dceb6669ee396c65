/*
 * Rebuilds objects from a Parcel, with one creator whose constructor integer picks which type to
 * build. createFromParcel switches on that integer. It either hands the Parcel to a constructor
 * that takes a Parcel, or reads primitives in a fixed order and passes them to a constructor.
 * newArray switches on the same integer to make a typed array of nulls for that type. The Parcel
 * carries no field names, so each read order must match the order the writer used. Booleans are
 * read as ints or a byte, and any nonzero value counts as true.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.k0_2
import androidx.fragment.app.p0_2
import androidx.fragment.app.t0_2
import config.ConfigFlag
import app.player.SavedItem
import app.player.WorkoutUiState
import app.session2.SessionInfo
import app.exercise.Bounds
import app.exercise.LabeledRecord
import app.exercise.ToggleItem
import app.exercise.StringPair
import app.exercise.PageSlot
import app.exercise.PageLayout
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.facebook.b0_2
import com.facebook.t_2
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.o_2
import com.google.firebase.messaging.v_2
import params.StringMapHolder
import java.util.LinkedHashMap

// One Parcelable.Creator shared by several parcelable classes; [a] selects which class is created.
class a_2(@JvmField val a: Int) : Parcelable.Creator<Any> {
    /**
     * Cases 0 to 28 each build a specific type. Any other value of a, including negatives, falls
     * through to WrappedParcelable. Every case returns at once, so the reads of one case never mix
     * with those of another.
     */
    override fun createFromParcel(source: Parcel): Any? {
        when (a) {
            0 -> return MediaBrowserCompat.MediaItem(source)
            1 -> {
                // Case 1 reads a whole platform MediaDescription first, then copies its parts into
                // a MediaDescriptionCompat. When the platform creator yields null, the result is
                // null.
                val mediaDescription = MediaDescription.CREATOR.createFromParcel(source)

                return if (mediaDescription == null) null else {
                    val mediaId = b_2.g(mediaDescription)
                    val title = b_2.i(mediaDescription)
                    val subtitle = b_2.h(mediaDescription)
                    val description = b_2.c(mediaDescription)
                    val icon = b_2.e(mediaDescription)
                    val iconUri = b_2.f(mediaDescription)
                    var extras = b_2.d(mediaDescription)

                    // Extract the media URI and whether this description was previously null from the
                    // extras (if they exist).
                    if (extras != null) {
                        // The bundle from d is replaced by the result of a0 before any key is
                        // looked up. All later checks and removals act on that returned bundle.
                        extras = android.support.v4.media.session.b_2.a0(extras)
                    }
                    var mediaUri: Uri? = null
                    if (extras != null) {
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    }

                    if (mediaUri != null) {
                        // If the media URI and null description flags are present, remove them from the extras.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2) {
                            // The extras bundle only contained the media URI and null description flags, so
                            // restore the extras bundle to null.
                            extras = null
                        } else {
                            // Otherwise strip both keys and keep the remaining data.
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }

                    // The value from c_2.a is used only when the extras held no URI. A URI found
                    // in the extras always wins.
                    if (mediaUri == null)
                        mediaUri = c_2.a(mediaDescription)

                    val descriptionCompat = MediaDescriptionCompat(mediaId, title, subtitle, description, icon, iconUri, extras, mediaUri)
                    descriptionCompat.i = mediaDescription
                    descriptionCompat

                }

            }
            2 -> return MediaMetadataCompat(source)
            // The rating type is read as an int before the float value; swapping these reads would
            // misparse both.
            3 -> return RatingCompat(source.readInt(), source.readFloat())
            4 -> return androidx.fragment.app.b_2(source)
            5 -> return androidx.fragment.app.c_2(source)
            6 -> return k0_2().apply {
                a = source.readString()
                b = source.readInt()
            }
            // Fields e, f and g are assigned first and then overwritten by the parcel reads below.
            // The read order is two string lists, a typed array of b_2, an int, a string, a string
            // list, a typed list of c_2, then a typed list of k0_2.
            7 -> return p0_2().apply {
                e = null
                f = ArrayList()
                g = ArrayList()
                a = source.createStringArrayList()
                b = source.createStringArrayList()
                c = source.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                d = source.readInt()
                e = source.readString()
                f = source.createStringArrayList()
                g = source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                h = source.createTypedArrayList(k0_2.CREATOR)
            }
            8 -> return t0_2(source)
            // Read order is one long, three int-encoded booleans, two strings, then two more
            // int-encoded booleans.
            9 -> return SessionInfo(
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            // The ConfigFlag constructor consumes its part of the parcel first. One trailing byte
            // is then read for enabled, so the constructor must stop right before that byte.
            10 -> return ConfigFlag(source).apply {
                enabled = source.readByte().toInt() != 0
            }
            11 -> return SavedItem(
                    source.readString(),
                    source.readLong(),
                    source.readString(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt()
            )
            // The twelfth argument is a nullable SavedItem preceded by an int marker. A marker of
            // 0 gives null and consumes nothing more. Any other value reads a full SavedItem
            // inline through its CREATOR before the three booleans that follow.
            12 -> return WorkoutUiState(
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readFloat(),
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else SavedItem.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0
            )
            13 -> return com.facebook.a_2(source)
            // Only three ints and four strings come from the parcel. The last three constructor
            // arguments are fixed as null, null and false.
            14 -> return com.facebook.j_2(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    null,
                    null,
                    false
            )
            15 -> return t_2(source)
            16 -> return b0_2(source)
            17 -> return BinderWrapper(source)
            18 -> {
                val first = source.readParcelable<o_2>(o_2::class.java.classLoader)
                val second = source.readParcelable<o_2>(o_2::class.java.classLoader)
                val third = source.readParcelable<o_2>(o_2::class.java.classLoader)
                val extra = source.readParcelable<d_2>(d_2::class.java.classLoader)
                // The parcel holds three o_2 values before the d_2, but the constructor receives
                // the third o_2 after the d_2. The writer must therefore put the third o_2 before
                // the d_2 in the parcel.
                return com.google.android.material.datepicker.b_2(
                        first,
                        second,
                        extra,
                        third,
                        source.readInt()
                )
            }
            19 -> return d_2(source.readLong())
            20 -> return o_2.a(source.readInt(), source.readInt())
            // Each loop pass reads one int header, and the mask keeps its low 16 bits as the field
            // id. For example, header 0x00050002 gives id 2, which is read as the bundle. Every
            // other id goes to z. The loop stops once the data position reaches end. If no field 2
            // appears, v_2 is built with a null bundle.
            21 -> {
                var bundle: Bundle? = null
                val end = SafeParcelReader.A(source)
                while (source.dataPosition() < end) {
                    val readInt = source.readInt()
                    val fieldId = '\uffff'.toInt() and readInt
                    if (fieldId == 2) {
                        bundle = SafeParcelReader.b(readInt, source)
                    } else {
                        SafeParcelReader.z(readInt, source)
                    }
                }
                SafeParcelReader.m(end, source)
                return v_2(bundle)
            }
            22 -> return Bounds(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
            23 -> {
                val first = source.readInt()
                val second = source.readInt()
                val third = source.readInt()
                val label = source.readString()
                val fourth = source.readInt()
                val fifth = source.readInt()
                // The string sits fourth in the parcel but last in the constructor call. The five
                // ints keep their parcel order, with the label moved to the end.
                return LabeledRecord(
                        first,
                        second,
                        third,
                        fourth,
                        fifth,
                        label
                )
            }
            24 -> return ToggleItem(
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
            )
            25 -> return StringPair(
                    source.readString(),
                    source.readString()
            )
            26 -> return PageSlot(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString()
            )
            27 -> return PageLayout(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
            // The string and every key and value are asserted non-null, so a null string throws
            // NullPointerException. A size of 0 gives an empty map. A negative size makes the
            // LinkedHashMap constructor throw IllegalArgumentException.
            28 -> {
                val string = source.readString()!!
                val size = source.readInt()
                val linkedHashMap = LinkedHashMap<String, String>(size)
                repeat(size) {
                    // LinkedHashMap keeps entries in read order. A repeated key overwrites the
                    // earlier value, so the map can end up with fewer than size entries.
                    linkedHashMap[source.readString()!!] =  source.readString()!!
                }
                return StringMapHolder(string, linkedHashMap)
            }
            else -> return WrappedParcelable(source)
        }
    }

    /**
     * The cases mirror createFromParcel, so the same a always pairs a created type with an array
     * of that type. Values outside 0 to 28 again map to WrappedParcelable.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (a) {
            0 -> return arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            1 -> return arrayOfNulls<MediaDescriptionCompat>(size)
            2 -> return arrayOfNulls<MediaMetadataCompat>(size)
            3 -> return arrayOfNulls<RatingCompat>(size)
            4 -> return arrayOfNulls<androidx.fragment.app.b_2>(size)
            5 -> return arrayOfNulls<androidx.fragment.app.c_2>(size)
            6 -> return arrayOfNulls<k0_2>(size)
            7 -> return arrayOfNulls<p0_2>(size)
            8 -> return arrayOfNulls<t0_2>(size)
            9 -> return arrayOfNulls<SessionInfo>(size)
            10 -> return arrayOfNulls<ConfigFlag>(size)
            11 -> return arrayOfNulls<SavedItem>(size)
            12 -> return arrayOfNulls<WorkoutUiState>(size)
            13 -> return arrayOfNulls<com.facebook.a_2>(size)
            14 -> return arrayOfNulls<com.facebook.j_2>(size)
            15 -> return arrayOfNulls<t_2>(size)
            16 -> return arrayOfNulls<b0_2>(size)
            17 -> return arrayOfNulls<BinderWrapper>(size)
            18 -> return arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            19 -> return arrayOfNulls<d_2>(size)
            20 -> return arrayOfNulls<o_2>(size)
            21 -> return arrayOfNulls<v_2>(size)
            22 -> return arrayOfNulls<Bounds>(size)
            23 -> return arrayOfNulls<LabeledRecord>(size)
            24 -> return arrayOfNulls<ToggleItem>(size)
            25 -> return arrayOfNulls<StringPair>(size)
            26 -> return arrayOfNulls<PageSlot>(size)
            27 -> return arrayOfNulls<PageLayout>(size)
            28 -> return arrayOfNulls<StringMapHolder>(size)
            else -> return arrayOfNulls<WrappedParcelable>(size)
        }
    }

}
