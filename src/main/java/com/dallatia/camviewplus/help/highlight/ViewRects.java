/*
 * Converts a View's position into a RectF in global (root view) coordinates, taken from
 * getGlobalVisibleRect. The rect is either the view's own bounds shifted edge by edge by dp
 * offsets, or a dp-sized box anchored at the view's corner. The shorter overloads delegate with
 * zero offsets.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ViewUtils;

public class ViewRects {
    public static RectF getViewRect(View view) {
        return getViewRect(view, new Rect());
    }

    public static RectF getViewRect(View view, int offset) {
        // A positive offset moves every edge outward and a negative one moves every edge inward.
        return getViewRect(view, new Rect(-offset, -offset, offset, offset));
    }

    /**
     * Edges of offsetRect are dp and are added to the matching side; a view 100px wide at visible
     * left 40, with offsetRect.left -2 at density 2, gives left 36.
     */
    public static RectF getViewRect(View view, Rect offsetRect) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int w = view.getWidth();
        int h = view.getHeight();
        // The center comes from the visible top-left plus half the full size, so the result uses
        // the view's full width and height rather than the visible rect's.
        int cx = rect.left + w / 2;
        int cy = rect.top + h / 2;
        RectF rectF = new RectF();
        rectF.left = cx - w / 2.0f + SizeUtils.dp2px(offsetRect.left);
        rectF.right = cx + w / 2.0f + SizeUtils.dp2px(offsetRect.right);
        rectF.top = cy - h / 2.0f + SizeUtils.dp2px(offsetRect.top);
        rectF.bottom = cy + h / 2.0f + SizeUtils.dp2px(offsetRect.bottom);
        return rectF;
    }

    public static RectF getViewRectByWH(View view,int w,int h) {
        return getViewRectByWH(view,w,h,0,0);
    }
    public static RectF getViewRectByWH(View view,int w,int h, int x,int y) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // On RTL the box hangs from the visible right edge and x counts inward: right 500, w 100
        // and x 10 at density 1 give left 390 and right 490.
        float left =  ViewUtils.isLayoutRtl()? (rect.right - SizeUtils.dp2px(w) - SizeUtils.dp2px(x)) : (rect.left + SizeUtils.dp2px(x));
        float top = rect.top + SizeUtils.dp2px(y);
        float right = left + SizeUtils.dp2px(w);
        float bottom = top + SizeUtils.dp2px(h);
        return new RectF(left, top, right, bottom);
    }
}
