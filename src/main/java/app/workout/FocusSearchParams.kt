/*
 * Holds focus-area search parameters as an immutable value that can be compared, hashed and
 * written into an Android Parcel. Equality checks all five fields. The parcel form writes them in
 * declaration order, so whatever reads it back must read them in that same order.
 */
package app.workout

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import d3.HashHelper
import app.flow.ParcelableValue
import strings.StringUtils
import java.io.Serializable

class FocusSearchParams(
    val focusAreaList: List<Serializable>,
    val query: String,
    val type: Int,
    val selectedFocusAreaList: List<Int>,
    val source: Int
) : ParcelableValue {

    override fun describeContents(): Int {
        // Nothing in the parcel is a file descriptor, so no content flags are reported.
        return 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is FocusSearchParams) {
            return false
        }
        if (this.focusAreaList != obj.focusAreaList) {
            return false
        }
        if (this.query != obj.query) {
            return false
        }
        if (this.type != obj.type) {
            return false
        }
        if (this.selectedFocusAreaList != obj.selectedFocusAreaList) {
            return false
        }
        return this.source == obj.source
    }

    override fun hashCode(): Int {
        // Mixes the same five fields that equals compares, from focusAreaList through to source,
        // which is added last, so instances that are equal get the same hash.
        return HashHelper.addHash((StringUtils.combineHash(this.focusAreaList.hashCode() * 31, 31, this.query) + this.type) * 31, 31, this.selectedFocusAreaList) + this.source
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        a_2.x(builder, this.focusAreaList, "", "")
        a_2.w(this.query, "", "", builder)
        a_2.t(this.type, "", "", builder)
        a_2.x(builder, this.selectedFocusAreaList, "", "")
        return a_2.m(builder, this.source, ')')
    }

    /**
     * Each list's elements are written one at a time through the iterator that a_2.p returns.
     * Focus areas are written as Serializable values and selected areas as ints, in between the
     * plain fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = a_2.p(this.focusAreaList, dest)
        while (iterator.hasNext()) {
            dest.writeSerializable(iterator.next() as Serializable)
        }
        dest.writeString(this.query)
        dest.writeInt(this.type)
        val iterator2 = a_2.p(this.selectedFocusAreaList, dest)
        while (iterator2.hasNext()) {
            dest.writeInt((iterator2.next() as Number).toInt())
        }
        dest.writeInt(this.source)
    }

    /**
     * The copy always keeps this instance's focusAreaList. Query and type default to their current
     * values, but selectedFocusAreaList and source must be passed on every call.
     */
    fun copy(
        query: String = this.query,
        type: Int = this.type,
        selectedFocusAreaList: List<Int>,
        source: Int
    ): FocusSearchParams {
        return FocusSearchParams(this.focusAreaList, query, type, selectedFocusAreaList, source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusSearchParams> = ActionListParcelCreator(0) as Parcelable.Creator<FocusSearchParams>
    }
}
