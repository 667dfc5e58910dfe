/*
 * Callbacks for taps on the live view's menu, stream, fling, proportion and favourite buttons.
 */
package com.dallatia.camviewplus.live;

public interface LiveMenuListener {
    void onClickMenu();

    /**
     * 码流点击回调
     */
    void onClickStream();

    void onClickFling();

    /**
     * 画面比例点击回调
     */
    void onClickProportion();

    void onClickFavor();

}
