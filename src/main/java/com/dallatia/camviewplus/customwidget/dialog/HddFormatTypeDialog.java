/*
 * Builds a dialog that asks which kind of disk format to run, with a RecyclerView of options
 * backed by FormatTypeAdapter and cancel and confirm buttons. The builder keeps its own
 * mCurrentCheck, updates it through the adapter's click callback, and passes it to
 * OnListener.onConfirm. setItems has to be called for the list to have rows. Button texts and the
 * listener may be set in any order before a click.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dallatia.camviewplus.R;

import java.util.List;

public class HddFormatTypeDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder>
            implements BaseDialog.OnShowListener, BaseDialog.OnDismissListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        private final Button cancelBtn;
        private final Button confirmBtn;
        private FormatTypeAdapter mAdapter;
        /**
         * Index of the chosen row. It starts at 0 to match the adapter's default check, so
         * confirming without a tap reports the first item.
         */
        private int mCurrentCheck = 0;

        private final RecyclerView mRecyclerView;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_hdd_format_type);
            setGravity(Gravity.CENTER);
            // Width is 80% of the screen width; for example, a 1080 px wide screen gives (int)
            // 864.0 = 864 px.
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
            mRecyclerView = findViewById(R.id.format_type_recycler);
            cancelBtn = findViewById(R.id.btn_neg);
            confirmBtn = findViewById(R.id.btn_pos);
            cancelBtn.setSelected(false);
            // Only confirm is marked selected, which gives the two buttons different drawable
            // states for their backgrounds and text to react to.
            confirmBtn.setSelected(true);
            cancelBtn.setOnClickListener(this);
            confirmBtn.setOnClickListener(this);
        }

        @Override
        public BaseDialog create() {
            // The show and dismiss listeners are added just before the dialog is built, once for
            // each create call.
            addOnShowListener(this);
            addOnDismissListener(this);
            return super.create();
        }


        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(() -> {

            }, 500);
        }

        @Override
        public void onDismiss(BaseDialog dialog) {
        }

        /**
         * 监听器对象
         */
        private OnListener mListener;

        public Builder setCancel(@StringRes int id) {
            return setCancel(getText(id));
        }

        public Builder setCancel(CharSequence text) {
            cancelBtn.setText(text);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getText(id));
        }

        public Builder setConfirm(CharSequence text) {
            confirmBtn.setText(text);
            return this;
        }

        public Builder setItems(List<String> mItems) {
            // Only the first call builds the adapter and wires the click callback; later calls
            // return without replacing the items.
            if (mAdapter == null) {
                mAdapter = new FormatTypeAdapter(mItems);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((v, checkedIndex) -> onItemChecked(v, checkedIndex));
            }
            return this;
        }

        /**
         * Only records the index; the listener hears nothing until confirm is pressed.
         */
        private void onItemChecked(View v, int checkedIndex) {
            mCurrentCheck = checkedIndex;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a click on either button is ignored and the dialog stays open.
            if (mListener == null) {
                return;
            }

            // Confirm reports the index before dismissing, while cancel dismisses first and
            // reports afterwards; both pass getDialog().
            if (v == confirmBtn) {
                mListener.onConfirm(getDialog(), mCurrentCheck);
                dismiss();
            } else if (v == cancelBtn) {
                dismiss();
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        public interface OnListener {

            /**
             * checkedIndex is the position in the list passed to setItems.
             */
            void onConfirm(Dialog dialog, int checkedIndex);

            void onCancel(Dialog dialog);
        }
    }
}
