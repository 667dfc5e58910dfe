/*
 * Supplies the list adapter library's load-more footer: one layout plus the ids of its loading,
 * load-failed and load-end child views, which the library shows and hides as the load state
 * changes.
 */
package com.dallatia.camviewplus.customwidget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dallatia.camviewplus.R;

public class RSLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_end;
    }
}
