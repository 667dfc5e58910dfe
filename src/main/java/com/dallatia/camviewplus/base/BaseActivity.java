package com.dallatia.camviewplus.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's activities. onCreate sets the layout named by getLayoutResId as the content
 * view; subclasses that use data binding or ButterKnife bind it themselves after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private TutorialView mTutorialView;

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    /**
     * Registers this activity's @Subscribe methods with the default EventBus, once.
     */
    protected void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The tutorial overlay the page shows over this activity (TutorialView.Builder adds it to the
     * window); it is taken away with the activity if its end button was not pressed.
     */
    public void setTutorialView(TutorialView tutorialView) {
        mTutorialView = tutorialView;
    }

    public void removeTutorialView() {
        mTutorialView = null;
    }

    @Override
    protected void onDestroy() {
        if (mTutorialView != null && mTutorialView.isAttachedToWindow()) {
            getWindowManager().removeViewImmediate(mTutorialView);
        }
        mTutorialView = null;
        super.onDestroy();
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
