package com.dallatia.camviewplus.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches the screen outside a text field.
 */
public class KeyboardUtil {

    private KeyboardUtil() {
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        View focus = view.getRootView().findFocus();
        if (focus instanceof EditText) {
            focus.clearFocus();
        }
    }

    /**
     * Walks {@code view} and its children: a touch on any of them that is not a text field hides
     * the keyboard (the touch itself goes on as usual).
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupHideKeyBoard(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(v);
                }
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupHideKeyBoard(group.getChildAt(i));
            }
        }
    }
}
