/*
 * Custom title bar that inflates its own layout into itself and reads XML attributes for
 * background, a left icon, a title, two right icons and a right text, each with its visibility.
 * Taps on the four clickable children go to one optional listener. The constructor must run
 * initView before parseAttrs, because parseAttrs writes into the child views that initView looks
 * up. Public setters change the title, the right text and some visibility after construction.
 */
package com.dallatia.camviewplus.customwidget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dallatia.camviewplus.R;

public class RSToolbar extends FrameLayout implements View.OnClickListener {


    private ImageView ivMenu;
    private TextView tvTitle;

    private ImageView ivRightimage1;
    private ImageView ivRightimage2;
    private TextView tvRighttext1;
    private OnToobarClickListener onToobarClickListener;


    public RSToolbar(Context context) {
        this(context, null);
    }

    public RSToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here with null attrs and style 0. Inflating with
     * attachToRoot true puts the layout's views directly under this FrameLayout.
     */
    public RSToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_toolabr,this,true);

        initView();
        parseAttrs(attrs);
    }

    private void initView() {
        // The inner root is made transparent so the background set on this FrameLayout in
        // parseAttrs shows through.
        findViewById(R.id.toolbar_parent).setBackgroundColor(Color.TRANSPARENT);
        tvTitle = findViewById(R.id.tv_title);
        ivMenu = findViewById(R.id.iv_menu);
        ivRightimage1 = findViewById(R.id.iv_rightimage1);
        ivRightimage2 = findViewById(R.id.iv_rightimage2);
        tvRighttext1 = findViewById(R.id.tv_righttext1);

        // All four children share this view's onClick, which picks the callback by view id.
        ivMenu.setOnClickListener(this);
        ivRightimage1.setOnClickListener(this);
        ivRightimage2.setOnClickListener(this);
        tvRighttext1.setOnClickListener(this);
    }

    private void parseAttrs(AttributeSet attrs) {

        // Values are read by position in the styleable array, so each index must match the
        // attribute order in its declaration. The pairs are not in simple order: right image 1
        // uses drawable 4 but visibility 3.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RSToolbar);
        Drawable background = typedArray.getDrawable(0);//背景
        Drawable leftimage = typedArray.getDrawable(1);//左图片
        // Visibility codes: 0 means VISIBLE and anything else GONE. With no attribute set, the
        // left icon, right text and title show (default 0) and both right images stay hidden
        // (default 1).
        int leftimageVisibility = typedArray.getInt(2, 0);//左图片
        Drawable rightimage1 = typedArray.getDrawable(4);//右图片1
        int rightimage1Visibility = typedArray.getInt(3, 1);//右1图片

        Drawable rightimage2 = typedArray.getDrawable(5);//右图片2
        int rightimage2Visibility = typedArray.getInt(6, 1);//右图片2

        String righttext1 = typedArray.getString(8);//右文字1
        int righttext1Visibility = typedArray.getInt(7, 0);//右文字1

        String title = typedArray.getString(9);//标题
        int titleVisibility = typedArray.getInt(10, 0);//标题显示性


        // With no background attribute, the fallback shape drawable is used.
        if (background != null) {
            setBackground(background);
        } else {
            setBackgroundResource(R.drawable.shape_toolbar_bg);
        }

        // The left icon is replaced only when one is given, so the layout's own drawable stays
        // otherwise. The right images below are set unconditionally, so a missing one leaves them
        // empty.
        if(leftimage!=null){
            ivMenu.setImageDrawable(leftimage);
        }
        ivMenu.setVisibility(leftimageVisibility==0?VISIBLE:GONE);

        // A missing or empty title falls back to the app name; the right text falls back to the
        // save button string the same way.
        tvTitle.setText(TextUtils.isEmpty(title)? getResources().getString(R.string.app_name) :title);
        tvTitle.setVisibility(titleVisibility==0?VISIBLE:GONE);

        ivRightimage1.setImageDrawable(rightimage1);
        ivRightimage1.setVisibility(rightimage1Visibility==0?VISIBLE:GONE);

        ivRightimage2.setImageDrawable(rightimage2);
        ivRightimage2.setVisibility(rightimage2Visibility==0?VISIBLE:GONE);

        tvRighttext1.setText(TextUtils.isEmpty(righttext1)? getResources().getString(R.string.SERVERLIST_BUTTON_SAVE) :righttext1);
        tvRighttext1.setVisibility(righttext1Visibility==0?VISIBLE:GONE);

        // Recycled only after every read, because the TypedArray must not be used once recycled.
        typedArray.recycle();

    }


    @Override
    public void onClick(View v) {
        // Each case checks the listener for null, so taps before a listener is set do nothing.
        switch (v.getId()) {
            case R.id.iv_menu:
                if (onToobarClickListener != null) {
                    onToobarClickListener.onMenu();
                }
                break;
            case R.id.iv_rightimage1:
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightImage1();
                }
                break;
            case R.id.iv_rightimage2:
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightImage2();
                }
                break;
            case R.id.tv_righttext1:
                if (onToobarClickListener != null) {
                    onToobarClickListener.onRightText1();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takes View visibility constants directly, not the 0/1 codes used by the XML attributes.
     */
    public void setLeftMenuVisibility(int visibility) {
        ivMenu.setVisibility(visibility);
    }

    /**
     * Only one listener is kept; a new call replaces the old one and null turns callbacks off.
     */
    public void setOnToobarClickListener(OnToobarClickListener onToobarClickListener) {
        this.onToobarClickListener = onToobarClickListener;
    }

    public void setRightImage2Visibility(int visibility) {
        ivRightimage2.setVisibility(visibility);
    }

    public void setRightText1Text(@StringRes int resId) {
        tvRighttext1.setText(resId);
    }

    public void setRightText1Text(String text) {
        tvRighttext1.setText(text);
    }

    public void setRightText1TextVisibility(int visibility) {
        tvRighttext1.setVisibility(visibility);
    }

    public void setTitle(@StringRes int resId) {
        tvTitle.setText(resId);
    }

    public void setTitle(String titleStr) {
        tvTitle.setText(titleStr);
    }

    /**
     * onMenu must be implemented, while the three right-side callbacks default to doing nothing,
     * so a subclass overrides only what it uses.
     */
    public static abstract class OnToobarClickListener {
        public abstract void onMenu();

        public void onRightImage1() {

        }

        public void onRightImage2() {

        }

        public void onRightText1() {

        }
    }
}
