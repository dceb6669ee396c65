/*
 * Saves a SearchView's iconified flag in a Parcel after the parent state and restores it, while
 * CREATOR, built by SavedStateCreator(2), rebuilds instances.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.SavedStateBase;
import savedstate.SavedStateCreator;

public final class SearchViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(2);
    public boolean isIconified;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" isIconified=");
        sb.append(this.isIconified);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the superclass data, so the Parcel constructor must read it in that same
        // order.
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Unboxing would throw on a null value; writeToParcel always stores a Boolean here.
        this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
    }
}
