/*
 * Wraps one help topic title in an observable field so data-bound layouts can show and watch it.
 */
package com.dallatia.camviewplus.help;

import androidx.databinding.ObservableField;

public class HelpItemModel {
    ObservableField<String> title = new ObservableField<>();
    public HelpItemModel(String str){
        title.set(str);
    }

    public ObservableField<String> getTitle() {
        return title;
    }
}
