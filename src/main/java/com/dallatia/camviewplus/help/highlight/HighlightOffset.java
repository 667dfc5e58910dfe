/*
 * A mutable x/y offset pair, which HighlightConfig fills in pixels; defaults to zero.
 */
package com.dallatia.camviewplus.help.highlight;

public class HighlightOffset {
    public float x;
    public float y;

    public HighlightOffset() {}

    public HighlightOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
