/*
 * Rebuilds two parcelled state types for Android's Parcelable machinery, with one creator class
 * serving both. createFromParcel reads fields in a fixed order, which must match the order the
 * matching writer used because a Parcel has no field names. newArray supplies typed arrays of the
 * same type.
 */
package app.workout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.data.vo.ActionListVo;

import java.util.ArrayList;

public final class ActionListParcelCreator implements Parcelable.Creator {
    // 0 creates FocusSearchParams, any other value ExerciseFilter
    public final int kind;

    public ActionListParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The returned value is used as the element count of the first list, and each
                // element is then read back with readSerializable.
                int readSize = com.bytedance.sdk.openadsdk.DK.rk.a_2.e("BmE3YzVs", "En6NjC68", parcel);
                ArrayList arrayList = new ArrayList(readSize);
                for (int i = 0; i != readSize; i++) {
                    arrayList.add(parcel.readSerializable());
                }
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                // Integer lists are stored as a count followed by that many ints, so a list of 3
                // takes 4 ints here.
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                for (int i2 = 0; i2 != readInt2; i2++) {
                    arrayList2.add(Integer.valueOf(parcel.readInt()));
                }
                return new FocusSearchParams(arrayList, readString, readInt, arrayList2, parcel.readInt());
            default:
                // Here the returned value is not a list length but the first constructor argument
                // of ExerciseFilter, and it is read before the int list.
                int readSize2 = com.bytedance.sdk.openadsdk.DK.rk.a_2.e("GmEWYw5s", "W9jdkrLG", parcel);
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                for (int i3 = 0; i3 != readInt3; i3++) {
                    arrayList3.add(Integer.valueOf(parcel.readInt()));
                }
                String readString2 = parcel.readString();
                int readInt4 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt4);
                for (int i4 = 0; i4 != readInt4; i4++) {
                    arrayList4.add(parcel.readSerializable());
                }
                // The last field must deserialize to an ActionListVo or null, otherwise the cast
                // throws ClassCastException.
                Object readSerializable = parcel.readSerializable();
                return new ExerciseFilter(readSize2, arrayList3, readString2, arrayList4, (ActionListVo) readSerializable);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new FocusSearchParams[i];
            default:
                return new ExerciseFilter[i];
        }
    }
}
