package com.dallatia.camviewplus.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * The tutorial pictures of one help topic, one under the other.
 */
public class HelpViewRecyclerAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public HelpViewRecyclerAdapter(int layoutResId, @Nullable List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView imageView = helper.getView(R.id.help_image);
        imageView.setImageBitmap(item);
    }
}
