// Stand-in for the Play services class of this name: one string, written with writeString.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class B0_2 implements Parcelable {
    public static final Parcelable.Creator<B0_2> CREATOR = new Parcelable.Creator<B0_2>() {
        @Override
        public B0_2 createFromParcel(Parcel in) {
            return new B0_2(in.readString());
        }

        @Override
        public B0_2[] newArray(int size) {
            return new B0_2[size];
        }
    };

    public final String value;

    public B0_2(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
