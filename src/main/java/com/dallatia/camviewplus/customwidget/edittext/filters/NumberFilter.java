/*
 * Blocks an EditText edit when the text it would produce fails a numeric check. filter builds the
 * text as it would look after the edit and runs the NumberValidator method picked by the inputType
 * code passed to the constructor. It then accepts the edit by returning source unchanged, or drops
 * it by returning an empty string.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.utils.NumberValidator;

public class NumberFilter implements InputFilter {
    private int inputType;
    private StringBuilder newTextBuilder;


    public NumberFilter(int inputType) {
        this.inputType = inputType;
    }

    @Override
    public CharSequence filter(final CharSequence source, int start, int end, final Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            // 删除
            newTextBuilder = new StringBuilder(dest).delete(dstart, dend);
        } else {
            // The whole candidate text is checked, not just the new characters. For example, dest
            // "12" with dstart=dend=1 and source "3" gives "132".
            newTextBuilder = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString());
        }
        boolean isReturnTrue = false;
        // An inputType other than the five listed codes leaves isReturnTrue false, so every
        // insertion is refused.
        switch (inputType) {
            case 104:
                isReturnTrue = NumberValidator.isNumber(newTextBuilder.toString());
                break;
            case 255:
                isReturnTrue = NumberValidator.isZeroTo255(newTextBuilder.toString());
                break;
            case 100:
                isReturnTrue = NumberValidator.isZeroTo100(newTextBuilder.toString());
                break;
            case 101:
                isReturnTrue = NumberValidator.isZeroTo999(newTextBuilder.toString());
                break;
            case 102:
                isReturnTrue = NumberValidator.isZeroTo9999(newTextBuilder.toString());
                break;
            default:
                break;
        }
        Log.e("TAG", "=========>>" + " " + newTextBuilder.toString());
        // For a deletion, source is already empty, so both return values are the same and the
        // deletion goes through whether or not the shorter text passes.
        if (!isReturnTrue) {
            return "";
        }
        return source;
    }
}
