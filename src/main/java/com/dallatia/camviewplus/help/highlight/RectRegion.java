/*
 * Parcelable holder of one RectF region, which the highlight layout cuts out of its mask and
 * outlines with square corners.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class RectRegion implements Parcelable {
    public RectF rectF;

    /**
     * Package-visible so the subclass can read the rectangle first, in the order writeToParcel
     * wrote it.
     */
    RectRegion(Parcel in) {
        rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    public RectRegion(RectF rect) {
        this.rectF = rect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the rectangle; subclasses append their own fields after it.
        dest.writeParcelable(rectF, flags);
    }

    public static final Creator<RectRegion> CREATOR = new Creator<RectRegion>() {

        @Override
        public RectRegion createFromParcel(Parcel source) {
            return new RectRegion(source);
        }

        @Override
        public RectRegion[] newArray(int size) {
            return new RectRegion[size];
        }
    };
}
