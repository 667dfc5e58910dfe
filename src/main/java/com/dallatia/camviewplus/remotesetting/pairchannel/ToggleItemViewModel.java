/*
 * Child row whose click just flips its own checked state, leaving its siblings and the parent's
 * selectedChannel untouched.
 */
package com.dallatia.camviewplus.remotesetting.pairchannel;

import android.view.View;

public class ToggleItemViewModel extends ChildItemViewModel {
    @Override
    public void onCheckBoxClick(View view) {
        checked.set(checked.get() ? false : true);
    }
}
