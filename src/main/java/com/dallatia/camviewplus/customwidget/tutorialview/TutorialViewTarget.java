/*
 * Describes one view to highlight in the tutorial: the view itself, a string resource for its
 * description, the side the marker points to, and the dotted line length. The drawer reads its
 * center from getPoint in window coordinates. When isUserSourceView is true, the hole takes the
 * view's own width and height.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class TutorialViewTarget {
    /**
     * These match the four branches in StandardTutorialDrawer; any other value gets a hole but no
     * marker or text.
     */
    public static final int ARROW_DIRECTION_TOP = 0;
    public static final int ARROW_DIRECTION_BOTTOM = 1;
    public static final int ARROW_DIRECTION_LEFT = 2;
    public static final int ARROW_DIRECTION_RIGHT = 3;

    private final View view;
    private final int descriptionStringId;
    private final int arrowDirection;
    private final boolean isUserSourceView;
    private final int dottedLineLength;

    public TutorialViewTarget(int id, View rootView, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        // findViewById returns null when the id is absent, and the drawer skips such targets.
        view = rootView.findViewById(id);
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        // Given in dp and converted to px once here.
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }

    public TutorialViewTarget(int fragmentId, Activity activity, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        view = activity.findViewById(fragmentId);
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }

    public TutorialViewTarget(View rootView, int descriptionStringId, int arrowDirection, int dottedLineLength, boolean isUserSourceView) {
        view = rootView;
        this.descriptionStringId = descriptionStringId;
        this.arrowDirection = arrowDirection;
        this.dottedLineLength = ConvertUtils.dp2px(dottedLineLength);
        this.isUserSourceView = isUserSourceView;
    }

    public int getArrowDirection() {
        return arrowDirection;
    }

    public int getDescriptionStringId() {
        return descriptionStringId;
    }

    public int getDottedLineLength() {
        return dottedLineLength;
    }

    /**
     * Current laid-out height, which is 0 before layout.
     */
    public int getHeight() {
        return this.view.getHeight();
    }

    public Point getPoint() {
        int[] screenPosition = new int[2];
        view.getLocationInWindow(screenPosition);
        // Center of the view in window coordinates: a 60x40 view at (100, 200) gives (130, 220).
        // Before layout both sizes are 0, so the center is the top-left corner.
        int x = screenPosition[0] + (view.getWidth() / 2);
        int y = screenPosition[1] + (view.getHeight() / 2);
        return new Point(x, y);
    }

    public View getView() {
        return view;
    }

    public int getWidth() {
        return this.view.getWidth();
    }

    public boolean isUserSourceView() {
        return isUserSourceView;
    }
}
