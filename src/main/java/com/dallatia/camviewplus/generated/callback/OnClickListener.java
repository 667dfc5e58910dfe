/*
 * Adapts Android's click listener to a shared callback. Each instance keeps a fixed source id and
 * forwards every click, with that id and the clicked view, to one ClickCallback.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback aListener, int sourceId) {
        mListener = aListener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    public interface Listener extends ClickCallback {
    }

}
