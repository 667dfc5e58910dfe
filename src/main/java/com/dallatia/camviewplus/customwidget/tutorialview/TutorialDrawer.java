/*
 * Contract for the overlay renderer: clear an offscreen bitmap to the background color, draw the
 * targets into it, then copy it onto a view canvas.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.ColorInt;

import java.util.List;

public interface TutorialDrawer {
    void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer);

    void drawTutorialView(Bitmap bitmapBuffer, List<TutorialViewTarget> viewTargetList);

    void erase(Bitmap bitmapBuffer);

    void setBackgroundColour(@ColorInt int backgroundColor);
}
