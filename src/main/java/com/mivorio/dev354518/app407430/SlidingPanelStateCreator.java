/*
 * Parcelable.Creator that rebuilds SlidingPanel.SavedState through its Parcel constructor and
 * allocates typed SavedState arrays of the requested size.
 */
package com.mivorio.dev354518.app407430;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
    @Override
    public final SlidingPanel.SavedState[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }

    @Override
    public final SlidingPanel.SavedState createFromParcel(Parcel source) {
        return new SlidingPanel.SavedState(source);
    }
}
