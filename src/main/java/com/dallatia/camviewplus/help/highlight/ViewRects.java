package com.dallatia.camviewplus.help.highlight;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.d1;
import com.blankj.utilcode.util.n1;

public class ViewRects {
    public static RectF getViewRect(View view) {
        return getViewRect(view, new Rect());
    }

    public static RectF getViewRect(View view, int offset) {
        return getViewRect(view, new Rect(-offset, -offset, offset, offset));
    }

    public static RectF getViewRect(View view, Rect offsetRect) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int w = view.getWidth();
        int h = view.getHeight();
        int cx = rect.left + w / 2;
        int cy = rect.top + h / 2;
        RectF rectF = new RectF();
        rectF.left = cx - w / 2.0f + d1.b(offsetRect.left);
        rectF.right = cx + w / 2.0f + d1.b(offsetRect.right);
        rectF.top = cy - h / 2.0f + d1.b(offsetRect.top);
        rectF.bottom = cy + h / 2.0f + d1.b(offsetRect.bottom);
        return rectF;
    }

    public static RectF getViewRectByWH(View view,int w,int h) {
        return getViewRectByWH(view,w,h,0,0);
    }
    public static RectF getViewRectByWH(View view,int w,int h, int x,int y) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        float left =  n1.b()? (rect.right - d1.b(w) - d1.b(x)) : (rect.left + d1.b(x));
        float top = rect.top + d1.b(y);
        float right = left + d1.b(w);
        float bottom = top + d1.b(h);
        return new RectF(left, top, right, bottom);
    }
}
