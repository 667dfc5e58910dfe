/*
 * Shows the share-app screen. It inflates its layout through data binding, binds the toolbar
 * views, draws the status bar background, sets the title with a back icon, and attaches a
 * ShowQRViewModel that the layout reads its content from. Tapping the toolbar icon goes back.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityShowQrBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

public class ShowQRActivity extends BaseActivity {

    private ActivityShowQrBinding mBinding;

    @BindView(R.id.iv_title_menu)
    @Nullable
    ImageView titleMenuImg;

    @BindView(R.id.tv_title)
    @Nullable
    TextView titleBarTv;

    private ShowQRViewModel mViewModel;

    /**
     * Sets the title text and shows the icon only for a positive drawable id; zero or a negative
     * id hides the icon.
     */
    private void changeToolbar(String title, int menuId) {
        titleBarTv.setText(title);
        if (menuId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuId, getTheme()));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        // Binding must follow setContentView, because the views are looked up in the window the
        // layout was just placed into.
        ButterKnife.bind(this);

        StatusBarUtils.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        changeToolbar(getString(R.string.ABOUT_SHARP_APP), R.drawable.ic_back);

        mViewModel = new ShowQRViewModel(this);
        mBinding.setViewModel(mViewModel);

    }

    @OnClick(R.id.iv_title_menu)
    public void onclick(View v) {
        onBackPressed();
    }

}
