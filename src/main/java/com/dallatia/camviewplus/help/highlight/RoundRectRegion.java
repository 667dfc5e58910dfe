/*
 * Region with rounded corners; the highlight layout cuts and outlines it as a round rect, using rx
 * and ry as the corner radii.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;
import android.os.Parcel;

public class RoundRectRegion extends RectRegion {

    public float rx, ry;

    public RoundRectRegion(RectF rect) {
        // Both corner radii default to 25, in the canvas's pixel units.
        this(rect, 25, 25);
    }

    public RoundRectRegion(RectF rect, float rx, float ry) {
        super(rect);
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back in the exact order writeToParcel writes: the superclass rectangle, rx, ry, then
     * the rectangle again. Changing either side alone would misread the parcel.
     */
    private RoundRectRegion(Parcel in) {
        super(in);
        rx = in.readFloat();
        ry = in.readFloat();
        rectF = in.readParcelable(RectF.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(rx);
        dest.writeFloat(ry);
        dest.writeParcelable(rectF, flags);
    }


    public static final Creator<RoundRectRegion> CREATOR = new Creator<RoundRectRegion>() {

        @Override
        public RoundRectRegion createFromParcel(Parcel source) {
            return new RoundRectRegion(source);
        }

        @Override
        public RoundRectRegion[] newArray(int size) {
            return new RoundRectRegion[size];
        }
    };


}
