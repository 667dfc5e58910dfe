package com.dallatia.camviewplus.playback.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/** View model of one thumbnail cell (thumbnail_item). */
public class ThumbnailItemViewModel {
    private ThumbnailItem itemData;
    private ThumbnailItemInterface itemInterface;

    public ThumbnailItem getItemData() {
        return itemData;
    }

    public void setItemData(ThumbnailItem itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(ThumbnailItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    public void onItemClicked() {
        if (itemInterface != null && itemData != null) {
            itemInterface.onItemClicked(itemData);
        }
    }

    /** Shows the thumbnail's picture; a thumbnail whose picture has not come yet stays empty. */
    public static void loadImage(ImageView imageView, ThumbnailItem.ThumbnailImage image) {
        Bitmap bitmap = null;
        if (image != null && image.getPath() != null && new File(image.getPath()).isFile()) {
            bitmap = BitmapFactory.decodeFile(image.getPath());
        }
        imageView.setImageBitmap(bitmap);
    }
}
