package viewstate

import android.os.Parcelable

/** A view's saved scale and size with its parent's state ([extra]), as app.feedback.state.ParcelCreator's kind 1 reads it. */
class FloatHolder {
    var scale = 0f
    var size = 0f
    var extra: Parcelable? = null
}
