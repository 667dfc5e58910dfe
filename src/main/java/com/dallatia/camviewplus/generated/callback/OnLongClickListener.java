/*
 * Adapts Android's long-click listener in the same way. Each instance forwards a long click, with
 * its fixed source id, to a LongClickCallback and returns that callback's answer as the consumed
 * flag.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final LongClickCallback mListener;
    final int mSourceId;

    public OnLongClickListener(LongClickCallback aListener, int sourceId) {
        mListener = aListener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        return mListener._internalCallbackOnLongClick(mSourceId, view);
    }

    public interface LongClickCallback {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View view);
    }

}
