/*
 * Holds the selection state behind the fisheye panel and turns it into one rendering-method number
 * for the injected controller. Two values drive everything: the install mode, set by onCeil,
 * onDeskTop, onWall and onTilt, and the display mode, set by onInitFish, onCylinder, onFlat,
 * on2Way and on4Way. Each change goes through setDisplayMode, which looks the pair up. Icon ids
 * and ViewStatus flags are written alongside, so the bound layout shows which buttons are visible
 * and highlighted. openFish starts a session from the product's default mounting, and onClose
 * clears the selections and notifies both live and playback listeners.
 */
package com.dallatia.camviewplus.customwidget.fisheye;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.utils.FishEyeController;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FishEyeViewModel {
    /**
     * Drawable id for the install-mode button, swapped between plain and "_on" variants as the
     * selection and panel state change.
     */
    public final ObservableInt fishSrc = new ObservableInt();
    /**
     * Only initFishTool sets this, so the icon does not follow the cruise toggle.
     */
    public final ObservableInt autoCruiseSrc = new ObservableInt();
    public final ObservableInt initSrc = new ObservableInt();
    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Read by setDisplayMode, onFish and onInital. A value outside 0 to 3 makes setDisplayMode
     * fall back to method 1 and leaves the icon unchanged.
     */
    private int mInstallFishMode = 0;  //安装方式 0吸顶、1桌面、2壁装、3斜装等
    /**
     * Starts at 4 although no display button is checked yet; openFish replaces it with 0 through
     * initFishMode.
     */
    private int mDisplayFishMode = 4;  //显示模式 0 原始鱼眼、1 全景、2 平面展开、3 2路展开、4 4路展开等
    /**
     * Field injection fills this after the constructor has run, so it is still null inside the
     * constructor. setDisplayMode checks for null; the other callers assume injection is done.
     */
    @Inject
    FishEyeController mFishEyeUtil;

    @Inject
    public FishEyeViewModel() {
        initFishTool();
    }

    /**
     * Sends a stop command only when cruising is on. A JSONException from the controller is
     * printed and swallowed.
     */
    private void cancelAutoCruise() {
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                mFishEyeUtil.fishEyePtzControl(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void cancelFishClick() {
        viewStatus.isCheckDesktop.set(false);
        viewStatus.isCheckCeil.set(false);
        viewStatus.isCheckWall.set(false);
        viewStatus.isCheckTilt.set(false);
    }

    private void cancelInitClick() {
        viewStatus.isCheckInitFish.set(false);//原始鱼眼
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    /**
     * Resets display mode to 0, both in the stored state and on the controller, and highlights
     * only the original-fisheye entry. Every install-mode change ends here, so a new mounting
     * always starts from that view.
     */
    private void initFishMode() {
        mDisplayFishMode = 0;
        setDisplayMode(0);
        viewStatus.isCheckInitFish.set(true);//原始鱼眼
        viewStatus.isCheckCylinder.set(false);
        viewStatus.isCheckFlat.set(false);
        viewStatus.isCheck2Way.set(false);
        viewStatus.isCheck4Way.set(false);
    }

    /**
     * Maps the pair (mInstallFishMode, mode) to a controller method number through nested
     * branches. Example: install 1 with mode 2 gives 8. Install 2 with mode 3 has no entry of its
     * own and keeps the default 1, as does any install mode outside 0 to 3. The result is sent
     * only once the controller has been injected.
     */
    private void setDisplayMode(int mode) {
        int method = 1;  //不支持的组合使用 1

        if (mInstallFishMode == 0) {  //吸顶模式
            if (mode == 0) {  //原始鱼眼
                method = 0;
            } else if (mode == 1) {  //全景

                method = 5;
            } else if (mode == 2) {  //平面展开
                method = 4;
            } else if (mode == 3) {  //2路展开
                method = 6;
            } else if (mode == 4) {  //4路展开
                method = 7;
            }
        } else if (mInstallFishMode == 1) {  //桌面模式
            if (mode == 0) {
                method = 1;
            } else if (mode == 1) {
                method = 9;
            } else if (mode == 2) {
                method = 8;
            } else if (mode == 3) {
                method = 10;
            } else if (mode == 4) {
                method = 11;
            }
        } else if (mInstallFishMode == 2) {  //壁装模式
            if (mode == 0) {
                method = 12;
            } else if (mode == 1) {
                method = 1;
            } else if (mode == 2) {
                method = 13;
            } else if (mode == 3) {
                method = 1;
            } else if (mode == 4) {
                method = 14;
            }
        } else if (mInstallFishMode == 3) {  //斜装模式
            if (mode == 0) {
                method = 15;
            } else if (mode == 1) {
                method = 1;
            } else if (mode == 2) {
                method = 16;
            } else if (mode == 3) {
                method = 1;
            } else if (mode == 4) {
                method = 17;
            }
        }

        if (mFishEyeUtil != null) {
            mFishEyeUtil.setFishEyeMode(method);
        }
    }

    public void initFishTool() {
        fishSrc.set(R.drawable.ic_ceil);
        autoCruiseSrc.set(R.drawable.ic_autocruise);
        initSrc.set(R.drawable.ic_initial);
    }

    /**
     * Acts only when 2-way is not already selected, so repeated taps send nothing. Otherwise it
     * clears the cruise highlight, sends display mode 3 (ceiling mounting gives method 6) and
     * moves the display highlight to 2-way.
     */
    public void on2Way() {
        if (!viewStatus.isCheck2Way.get()) {

            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_2way_on);
            mDisplayFishMode = 3;

            setDisplayMode(3);

            viewStatus.isCheckInitFish.set(false);//原始鱼眼
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(true);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * Follows the same pattern as on2Way with display mode 4; ceiling mounting gives method 7 and
     * wall mounting gives 14.
     */
    public void on4Way() {
        if (!viewStatus.isCheck4Way.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_split_on);
            mDisplayFishMode = 4;

            setDisplayMode(4);
            viewStatus.isCheckInitFish.set(false);//原始鱼眼
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(true);
        }
    }

    /**
     * Toggles cruising. The flag flips before the controller call, so if fishEyePtzControl throws
     * JSONException the flag keeps its new value and the exception is only printed.
     */
    public void onAutoCruise() {
        try {
            if (viewStatus.isCheckAutoCruise.get()) {
                viewStatus.isCheckAutoCruise.set(false);
                mFishEyeUtil.fishEyePtzControl(false);
            } else {
                viewStatus.isCheckAutoCruise.set(true);
                mFishEyeUtil.fishEyePtzControl(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects ceiling mounting unless it is already selected. It highlights the ceiling icon,
     * shows every display entry except flattened, and unchecks the other mountings and cruise. It
     * stores install mode 0 before initFishMode, so setDisplayMode reads the ceiling row and sends
     * method 0.
     */
    public void onCeil() {

        if (!viewStatus.isCheckCeil.get()) {
            fishSrc.set(R.drawable.ic_ceil_on);
            initSrc.set(R.drawable.ic_initial);

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(true);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);

            cancelInitClick();
            mInstallFishMode = 0;

            initFishMode();
        }
    }

    /**
     * Clears all highlights, stops cruising if it was on, restores the plain icons and sends
     * method 18 to the controller. It then posts a type-1 event of both the live and the playback
     * class, each carrying this view model, so subscribers of either kind hear about it.
     */
    public void onClose() {
        cancelFishClick();
        cancelInitClick();
        cancelAutoCruise();
        initFishTool();
        mFishEyeUtil.setFishEyeMode(18);
        EventBus.getDefault().post(new LiveFishEyeViewModelEvent(LiveFishEyeViewModelEvent.EVENT_TYPE_FISH_EYE, this));
        EventBus.getDefault().post(new PlaybackFishEyeViewModelEvent(PlaybackFishEyeViewModelEvent.EVENT_TYPE_FISH_EYE, this));
    }

    /**
     * Selects display mode 1. Ceiling gives method 5 and desktop gives 9; wall and tilt have no
     * entry and fall back to 1.
     */
    public void onCylinder() {
        if (!viewStatus.isCheckCylinder.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_cylinder_on);
            mDisplayFishMode = 1;
            setDisplayMode(1);
            viewStatus.isCheckInitFish.set(false);//原始鱼眼
            viewStatus.isCheckCylinder.set(true);
            viewStatus.isCheckFlat.set(false);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * Runs the same sequence as onCeil for desktop mounting (install mode 1), so the reset to
     * display mode 0 sends method 1.
     */
    public void onDeskTop() {

        if (!viewStatus.isCheckDesktop.get()) {
            fishSrc.set(R.drawable.ic_desktop_on);
            initSrc.set(R.drawable.ic_initial);

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(true);
            viewStatus.isShowFlat.set(false);
            viewStatus.isShow2Way.set(true);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(true);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);

            cancelInitClick();
            mInstallFishMode = 1;

            initFishMode();
        }
    }

    /**
     * Shows the panel and swaps icons: the install button gets its "_on" variant and the display
     * button its plain one. onInital does the reverse. Neither method changes a mode or calls the
     * controller.
     */
    public void onFish() {
        viewStatus.isShowFish.set(true);

        switch (mInstallFishMode) {
            case 0:
                fishSrc.set(R.drawable.ic_ceil_on);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop_on);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall_on);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt_on);
                break;
            default:
                break;
        }

        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split);
                break;
            default:
                break;
        }
    }

    /**
     * Selects display mode 2; tilt mounting gives method 16.
     */
    public void onFlat() {
        if (!viewStatus.isCheckFlat.get()) {
            viewStatus.isCheckAutoCruise.set(false);
            initSrc.set(R.drawable.ic_flattened_on);
            mDisplayFishMode = 2;
            setDisplayMode(2);
            viewStatus.isCheckInitFish.set(false);//原始鱼眼
            viewStatus.isCheckCylinder.set(false);
            viewStatus.isCheckFlat.set(true);
            viewStatus.isCheck2Way.set(false);
            viewStatus.isCheck4Way.set(false);
        }
    }

    /**
     * Has no already-selected guard, unlike the other display handlers, so every tap resends
     * display mode 0 to the controller.
     */
    public void onInitFish() {
        viewStatus.isCheckAutoCruise.set(false);
        initSrc.set(R.drawable.ic_initial_on);
        initFishMode();
    }

    /**
     * Hides the panel. The icon choice mirrors onFish, except that the display button is
     * highlighted instead of the install button.
     */
    public void onInital() {
        viewStatus.isShowFish.set(false);

        switch (mInstallFishMode) {
            case 0:
                fishSrc.set(R.drawable.ic_ceil);
                break;
            case 1:
                fishSrc.set(R.drawable.ic_desktop);
                break;
            case 2:
                fishSrc.set(R.drawable.ic_wall);
                break;
            case 3:
                fishSrc.set(R.drawable.ic_tilt);
                break;
            default:
                break;
        }

        switch (mDisplayFishMode) {
            case 0:
                initSrc.set(R.drawable.ic_initial_on);
                break;
            case 1:
                initSrc.set(R.drawable.ic_cylinder_on);
                break;
            case 2:
                initSrc.set(R.drawable.ic_flattened_on);
                break;
            case 3:
                initSrc.set(R.drawable.ic_2way_on);
                break;
            case 4:
                initSrc.set(R.drawable.ic_split_on);
                break;
            default:
                break;
        }
    }

    /**
     * Stores install mode 3 before initFishMode, which is what makes the reset send method 15. The
     * visible entries differ from ceiling: cylinder and 2-way are hidden, and flattened is shown.
     */
    public void onTilt() {
        if (!viewStatus.isCheckTilt.get()) {
            fishSrc.set(R.drawable.ic_tilt_on);
            initSrc.set(R.drawable.ic_initial);

            mInstallFishMode = 3;
            initFishMode();

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(false);
            viewStatus.isCheckTilt.set(true);
            viewStatus.isCheckAutoCruise.set(false);

            cancelInitClick();
        }
    }

    /**
     * Wall mounting (install mode 2) shows the same entries as tilt, and its reset to display mode
     * 0 sends method 12.
     */
    public void onWall() {
        if (!viewStatus.isCheckWall.get()) {
            fishSrc.set(R.drawable.ic_wall_on);
            initSrc.set(R.drawable.ic_initial);

            viewStatus.isShowInitFish.set(true);
            viewStatus.isShowCylinder.set(false);
            viewStatus.isShowFlat.set(true);
            viewStatus.isShow2Way.set(false);
            viewStatus.isShow4Way.set(true);
            viewStatus.isCheckDesktop.set(false);
            viewStatus.isCheckCeil.set(false);
            viewStatus.isCheckWall.set(true);
            viewStatus.isCheckTilt.set(false);
            viewStatus.isCheckAutoCruise.set(false);

            cancelInitClick();
            mInstallFishMode = 2;

            initFishMode();
        }
    }

    /**
     * Starts a fresh session. The default mounting's checked flag is cleared first, because
     * onDeskTop and onCeil do nothing when their mounting is already checked; without this,
     * reopening the panel would not reapply the mode. ProductRegistry.product.isFishEyeOnCeil()
     * decides which mounting is used.
     */
    public void openFish() {
        initFishTool();
        viewStatus.isShowFish.set(true);
        if (!ProductRegistry.product.isFishEyeOnCeil()) {
            viewStatus.isCheckDesktop.set(false);
            onDeskTop();
        } else {
            viewStatus.isCheckCeil.set(false);
            onCeil();
        }
    }

    /**
     * A null callback returns early without touching the controller.
     */
    public void setIFishEyeInterface(FishEyeInterface iFishEyeInterface) {
        if (iFishEyeInterface == null) {
            return;
        }
        mFishEyeUtil.setFishEyeInterface(iFishEyeInterface);
    }

    /**
     * Observable flags read by the bound layout. The isShow flags decide which display entries are
     * visible, and the isCheck flags decide which button is highlighted. The handlers keep at most
     * one flag true among the install buttons and at most one among the display buttons.
     */
    public static class ViewStatus {
        public ObservableBoolean isShowFish = new ObservableBoolean(true);
        public ObservableBoolean isShowInitFish = new ObservableBoolean(true);
        public ObservableBoolean isShowCylinder = new ObservableBoolean(true);
        public ObservableBoolean isShowFlat = new ObservableBoolean(true);
        public ObservableBoolean isShow2Way = new ObservableBoolean(false);
        public ObservableBoolean isShow4Way = new ObservableBoolean(true);
        public ObservableBoolean isCheckInitFish = new ObservableBoolean(false);
        public ObservableBoolean isCheckCylinder = new ObservableBoolean(false);
        public ObservableBoolean isCheckFlat = new ObservableBoolean(false);
        public ObservableBoolean isCheck2Way = new ObservableBoolean(false);
        public ObservableBoolean isCheck4Way = new ObservableBoolean(false);
        public ObservableBoolean isCheckDesktop = new ObservableBoolean(false);
        public ObservableBoolean isCheckCeil = new ObservableBoolean(false);
        public ObservableBoolean isCheckWall = new ObservableBoolean(false);
        public ObservableBoolean isCheckTilt = new ObservableBoolean(false);
        public ObservableBoolean isCheckAutoCruise = new ObservableBoolean(false);
    }
}
