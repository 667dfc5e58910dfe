/*
 * Runs the feedback form screen. onCreate sets the data-bound layout, tints the status bar and
 * creates a FeedbackModel, which is attached to the binding and initialised with null.
 * onActivityResult handles two request codes: request 1 reloads the model from a "sendInfo" list,
 * and request 2 shows a dialog whose confirm button closes the screen. While resumed, a property
 * callback mirrors the model's hintVisibility onto the toolbar's left menu. A touch listener also
 * lets the multi-line content field scroll without its parent taking the gesture.
 */
package com.dallatia.camviewplus.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    private FeedbackActivityBinding mDataBinding;
    private FeedbackModel mViewModel;

    private void onFinishClick(View view) {
        finish();
    }

    /**
     * True only when the text has more lines than the field may show. For example, 8 lines with
     * maxLines 5 returns true.
     */
    private boolean canVerticalScroll(EditText editText) {
        return editText.getLineCount() > editText.getMaxLines();
    }

    private void setUpToolBar() {
        // The left menu closes the screen, and the right text action does nothing.
        mDataBinding.toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                FeedbackActivity.this.finish();
            }

            @Override
            public void onRightText1() {
            }
        });
    }

    private void showDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this);
        // Confirm dismisses the dialog and finishes the activity. The left cancel action only
        // dismisses it, leaving the form open.
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.ABOUT_FEEDBACK_EMAIL_SEND_MSG)
                .addAction(0, R.string.SERVERLIST_DELETE_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        FeedbackActivity.this.finish();
                    }
                })
                .setLeftAction(R.string.SERVERLIST_DELETE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_feedback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Expects a non-null result intent holding a serializable List under
                    // "sendInfo". The raw List goes straight to the model.
                    List info = (List) data.getSerializableExtra("sendInfo");
                    mViewModel.initData(info);
                }
                break;
            case 2:
                // The dialog appears for any result code of request 2, including a cancelled one.
                showDialog();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResId());

        StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);
        // The model must exist before setViewModel and before the callback below reads
        // hintVisibility.
        mViewModel = new FeedbackModel(this);
        mDataBinding.setViewModel(mViewModel);

        setUpToolBar();
        // initData is called with null here and with the returned list in onActivityResult.
        mViewModel.initData(null);
    }

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reads the current value on every change, so the toolbar's left menu follows
            // hintVisibility while the callback is registered.
            mDataBinding.toolbar.setLeftMenuVisibility(mViewModel.hintVisibility.get());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback added in onResume, so the model no longer references this
        // activity through it.
        mViewModel.hintVisibility.removeOnPropertyChangedCallback(callback);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mViewModel.hintVisibility.addOnPropertyChangedCallback(callback);

        //解决多行输入滑动冲突问题
        mDataBinding.contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll(mDataBinding.contentEdit)) {
                    //内容可滚动时阻止父布局拦截触摸事件，抬起时恢复
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Releasing on ACTION_UP lets the parent intercept the next gesture again.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event to the EditText itself, so typing and cursor
                // placement keep working.
                return false;
            }
        });

        mDataBinding.cancelText.setOnClickListener(view -> onFinishClick(view));
    }
}
