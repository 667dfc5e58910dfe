package com.dallatia.camviewplus.base.recyclerview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dallatia.camviewplus.R;

/**
 * Load-more footer of the face grids: a progress row while the next page is fetched, a retry text
 * when it failed, and an end text once every face is shown.
 */
public class FaceLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_face_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
