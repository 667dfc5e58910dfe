/*
 * Maps a touch point inside a multi-pane view to a pane index, using the view's hit rect and a
 * square grid chosen from the layout value.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Rect;
import android.view.View;

public class ViewPositionUtils {

    public static int getPositionInZeroChannel(View hitView, int ex, int ey, int layout) {
        if (hitView == null) {
            return 0;
        }

        Rect rect = new Rect();
        hitView.getHitRect(rect);

        // number of rows and columns for the given layout
        final int grid;
        // A layout value not listed returns 32 without dividing.
        switch (layout) {
            case 1:
                grid = 1;
                break;
            case 4:
                grid = 2;
                break;
            case 9:
                grid = 3;
                break;
            case 6:
                grid = 3;
                break;
            case 8:
            case 16:
                grid = 4;
                break;
            default:
                return 32;
        }

        int colWidth = rect.width() / grid;
        int rowHeight = rect.height() / grid;
        // For layout 4 and an 800x600 rect, cells are 400x300, so a touch at (500, 350) gives row
        // 1, col 1 and position 3.
        int row = ey / rowHeight;
        int col = ex / colWidth;

        int position = row * grid + col;
        // Layouts 6 and 8 renumber the right column and the bottom row. With grid 4, right-column
        // rows 0 to 2 become 1 to 3, and the bottom row becomes 4 to 7.
        if (layout == 6 || layout == 8) {
            if (col == grid - 1 && row != grid - 1) {
                position = position - ((grid - 1) * (row + 1) - 1);
            } else if (row == grid - 1) {
                position = position - ((grid - 1) * (grid - 1) - 1);
            }
        }

        return position;
    }
}
