/*
 * Marker type over Parcelable that adds no members; CallbackDispatcher stores screen states as
 * this type.
 */
package app.flow;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
