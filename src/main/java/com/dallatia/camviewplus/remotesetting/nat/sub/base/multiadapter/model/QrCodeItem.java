/*
 * A QR-code row that keeps its content string; it supplies the QR-code layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class QrCodeItem extends BaseSettingItem {

    private String contentText;

    @Override
    public int getItemType() {
        return R.id.remote_setting_qr_code_item;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public QrCodeItem(int id, String contentText) {
        super(id, contentText);
        // The same string becomes both the label text and contentText; setContentText later
        // changes only contentText.
        this.contentText = contentText;
    }
}
