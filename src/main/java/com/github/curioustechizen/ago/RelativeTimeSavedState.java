/*
 * Carries a view's reference time through instance-state saving: writeToParcel appends it after
 * the superclass state, and the Parcel constructor reads it back in the same order, so the two
 * must stay in step.
 */
package com.github.curioustechizen.ago;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class RelativeTimeSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<RelativeTimeSavedState> CREATOR = new android.support.v4.media.TypedParcelCreator(22);
    public long referenceTime;

    public RelativeTimeSavedState(Parcel parcel) {
        super(parcel);
        this.referenceTime = parcel.readLong();
    }

    public RelativeTimeSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.referenceTime);
    }
}
