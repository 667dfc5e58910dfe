package com.dallatia.camviewplus.customwidget.dialog;

/**
 * An action (button) of a CustomDialog, as DialogBuilder.addAction and setLeftAction take it: the
 * listener gets the dialog and the button's index in the action row; dismissing is left to it.
 */
public class CustomDialogAction {

    public interface ActionListener {
        void onClick(CustomDialog dialog, int index);
    }
}
