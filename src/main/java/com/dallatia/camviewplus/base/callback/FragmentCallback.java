package com.dallatia.camviewplus.base.callback;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Implemented by the host of the menu pages (MainActivity). A page asks it to show another page,
 * named by its AppConstants.MODULE_* key ("Live", "about", ...), with optional arguments for the
 * new page's fragment.
 */
public interface FragmentCallback {
    void changeFragmentCallback(String fragmentKey, @Nullable Bundle args);
}
